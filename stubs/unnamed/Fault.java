/*
 * Stand-in for Kotlin's NoWhenBranchMatchedException thrower: a when over an enum met a constant
 * it does not list.
 */
package unnamed;

public final class Fault {
    private Fault() {
    }

    public static void unreachable() {
        throw new IllegalStateException("no when branch matched");
    }
}
