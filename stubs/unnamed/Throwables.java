/*
 * Stand-in for Kotlin's Throwable.addSuppressed: a throwable is never added to itself.
 */
package unnamed;

public final class Throwables {
    private Throwables() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
