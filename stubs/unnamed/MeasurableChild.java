/*
 * Stand-in for Compose's Measurable of a layout modifier's child.
 */
package unnamed;

public interface MeasurableChild {
    PlacedChild measure(long constraints);
}
