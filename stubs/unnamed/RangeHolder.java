/*
 * A half-open range of ints, shown as [start, end).
 */
package unnamed;

public final class RangeHolder {
    public final int start;
    public final int end;

    public RangeHolder(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
