/*
 * Stand-in for Kotlin's exhaustive-when failure.
 */
package unnamed;

public final class NoWhenBranchMatched {
    private NoWhenBranchMatched() {
    }

    public static void throwNoWhenBranchMatched() {
        throw new IllegalStateException("no when branch matched");
    }
}
