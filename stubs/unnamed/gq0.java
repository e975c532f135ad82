/*
 * Shown in place of a job that a cancellation exception does not know.
 */
package unnamed;

public final class gq0 {
    public static final Object e = "null";

    private gq0() {
    }
}
