/*
 * Stand-in for Compose's MeasurePolicy as a layout node runs it: measure and the four intrinsic sizes.
 */
package unnamed;

public interface IntrinsicPolicy {
    MeasureResult measure(NodeCoordinator coordinator, LayoutDirection direction, long constraints);

    int minIntrinsicWidth(Density density, LayoutDirection direction, int height);

    int maxIntrinsicWidth(Density density, LayoutDirection direction, int height);

    int minIntrinsicHeight(Density density, LayoutDirection direction, int width);

    int maxIntrinsicHeight(Density density, LayoutDirection direction, int width);
}
