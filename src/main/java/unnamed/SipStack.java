/*
 * The SIP stack a gateway runs on: the built-in UDP stack (ordinal 0) or pjsua2 (ordinal 1).
 * value is the name stored in settings, exports and adb extras; label is shown to the user.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum SipStack implements OptionValue {
    BUILTIN("builtin", "Built-in"),
    PJSUA2("pjsua2", "pjsua2");

    public static final List<SipStack> entries = Arrays.asList(values());

    public final String value;
    public final String label;

    SipStack(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /** The stack whose value is name, ignoring case and surrounding blanks, or null. */
    public static SipStack parse(String name) {
        if (name == null) {
            return null;
        }
        for (SipStack stack : values()) {
            if (stack.value.equalsIgnoreCase(name.trim())) {
                return stack;
            }
        }
        return null;
    }
}
