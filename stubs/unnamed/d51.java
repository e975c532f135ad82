/*
 * Stand-in for Compose's ScrollAxisRange: the current value (a) and the maximum (b), each read on
 * demand.
 */
package unnamed;

public final class d51 {
    public final Reading a;
    public final Reading b;

    public d51(Reading value, Reading maxValue) {
        this.a = value;
        this.b = maxValue;
    }

    /** Reads a Float. */
    public interface Reading {
        Object a();
    }
}
