/*
 * Stand-in for Compose helpers under one compiled name: mutableStateOf and TextRange(start, end)
 * packed into a long.
 */
package unnamed;

public final class fq {
    private fq() {
    }

    public static qu0 A(Object value) {
        return new qu0(value);
    }

    /** The range start..end, start in the high 32 bits. */
    public static long c(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return (long) start << 32 | end & 0xffffffffL;
    }
}
