/*
 * Stand-in for Compose's LayoutModifierNode marker.
 */
package unnamed;

public interface MeasuringNode {
}
