/*
 * Stand-in for Kotlin's monotonic time source: its zero point in System.nanoTime units.
 */
package unnamed;

public final class zl0 {
    public static final long a = System.nanoTime();
    // the mark's sequence number
    public static final int b = 0;

    private zl0() {
    }
}
