/*
 * Stand-in for Compose's Measurable of a subcomposed slot.
 */
package unnamed;

public interface MeasurableNode {
    MeasuredBox measure(long constraints);
}
