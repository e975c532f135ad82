/*
 * Stand-in for Compose's ScrollAxisRange: the current scroll position, read on demand.
 */
package unnamed;

public final class FloatSource {
    public final Reading value;

    public FloatSource(Reading value) {
        this.value = value;
    }

    /** Reads the position (a Float). */
    public interface Reading {
        Object compute();
    }
}
