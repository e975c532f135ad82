/*
 * Stand-in for Kotlin's NoWhenBranchMatchedException throw.
 */
package unnamed;

public final class Branches {
    private Branches() {
    }

    public static void unmatched() {
        throw new IllegalStateException("no when branch matched");
    }
}
