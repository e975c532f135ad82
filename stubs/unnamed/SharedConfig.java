/*
 * Stand-in for Kotlin's NoWhenBranchMatchedException thrower: a when over a closed set of cases
 * met an unexpected one.
 */
package unnamed;

public final class SharedConfig {
    private SharedConfig() {
    }

    public static void noWhenBranchMatched() {
        throw new IllegalStateException("No when branch matched");
    }
}
