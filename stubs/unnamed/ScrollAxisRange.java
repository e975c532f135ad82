/*
 * Stand-in for Compose's ScrollAxisRange: the current value (value) and the maximum (maxValue), each read on
 * demand.
 */
package unnamed;

public final class ScrollAxisRange {
    public final Reading a;
    public final Reading b;

    public ScrollAxisRange(Reading value, Reading maxValue) {
        this.a = value;
        this.b = maxValue;
    }

    /** Reads a Float. */
    public interface Reading {
        Object a();
    }
}
