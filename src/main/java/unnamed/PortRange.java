/*
 * An inclusive range of UDP port numbers.
 */
package unnamed;

public final class PortRange {
    public final int start;
    public final int end;

    public PortRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        return start + ".." + end;
    }
}
