/*
 * Stand-in for Kotlin's monotonic time source: its zero point in System.nanoTime units.
 */
package unnamed;

public final class MonotonicTimeSource {
    public static final long ZERO_POINT_NANOS = System.nanoTime();
    // the mark's sequence number
    public static final int MARK_SEQUENCE = 0;

    private MonotonicTimeSource() {
    }
}
