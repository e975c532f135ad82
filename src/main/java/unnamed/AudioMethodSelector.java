/*
 * Builds the list of allowed audio methods from an attribute value and tracks the chosen one by
 * index; selectMethod points at a method and clears the per-method tried and bypassed flags.
 */
package unnamed;

import java.util.List;

/**
 * Ordered audio methods that may be used for a call, and which of them is selected.
 */
public final class AudioMethodSelector {
    public static final List DEFAULT_METHODS =
            ListAndLayoutIdHelpers.listOfArray(
                    new MethodKind[]{
                            MethodKind.REDIRECTION,
                            MethodKind.DIRECT});
    public final List methods;
    public int currentIndex;
    public boolean redirectionTried;
    public boolean directTried;
    public boolean bypassed;

    public AudioMethodSelector(int mediaMethodAttr) {
        List methods;
        // 0 allows REDIRECTION then DIRECT, 1 only REDIRECTION, 2 only DIRECT; any other value is
        // reported through TagKind.fail.
        if (mediaMethodAttr == 0) {
            methods = DEFAULT_METHODS;
        } else if (mediaMethodAttr == 1) {
            methods = ListAndLayoutIdHelpers
                    .listOf(MethodKind.REDIRECTION);
        } else if (mediaMethodAttr == 2) {
            methods = ListAndLayoutIdHelpers
                    .listOf(MethodKind.DIRECT);
        } else {
            TagKind.fail(
                    Formatting.withPrefix(
                            mediaMethodAttr,
                            "unknown audio method "));
            throw null;
        }
        this.methods = methods;
        // -1 means no method has been selected yet.
        this.currentIndex = -1;
    }

    public void selectMethod(MethodKind method) {
        List methods = this.methods;
        int index = methods.indexOf(method);
        // A method outside the allowed list is rejected, leaving the current index and flags
        // unchanged.
        if (index < 0) {
            throw new IllegalArgumentException(
                    method + " is not in " + methods);
        }
        this.currentIndex = index;
        this.redirectionTried = false;
        this.directTried = false;
        this.bypassed = false;
    }
}
