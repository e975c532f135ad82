/*
 * Stand-in for Compose helpers under one compiled name: mutableStateOf and TextRange(start, end)
 * packed into a long.
 */
package unnamed;

public final class StateAndTextRange {
    private StateAndTextRange() {
    }

    public static SnapshotMutableStateImpl mutableStateOf(Object value) {
        return new SnapshotMutableStateImpl(value);
    }

    /** The range start..end, start in the high 32 bits. */
    public static long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return (long) start << 32 | end & 0xffffffffL;
    }
}
