/*
 * Shown in place of a job that a cancellation exception does not know.
 */
package unnamed;

public final class MissingJobPlaceholder {
    public static final Object NULL_JOB = "null";

    private MissingJobPlaceholder() {
    }
}
