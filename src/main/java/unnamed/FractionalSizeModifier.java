/*
 * Layout modifier that sizes its child to a fraction of the incoming maximum on the axes it fills.
 * Vertical fills height only, Horizontal width only, and any other value both. An unbounded or
 * unfilled axis passes its incoming constraints through. The child is laid out at its measured
 * size with no alignment lines.
 */
package unnamed;

public final class FractionalSizeModifier extends ModifierNodeBase implements MeasuringNode {
    public float fraction;
    public SizeMode mode;

    public final Controller measure(MeasureHost host, MeasurableChild measurable, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;

        // a bounded axis that is filled gets a fixed size: fraction of the maximum, clamped to the bounds
        if (PackedConstraints.hasBoundedWidth(constraints) && this.mode != SizeMode.Vertical) {
            // e.g. max 300, min 0, fraction 0.5 gives 150; fraction 0.1 with min 50 computes 30,
            // which is raised to 50.
            int width = Math.round(PackedConstraints.maxWidth(constraints) * this.fraction);
            int lowerWidth = PackedConstraints.minWidth(constraints);
            maxWidth = PackedConstraints.maxWidth(constraints);
            if (width < lowerWidth) {
                width = lowerWidth;
            }
            // Above the max the max wins, e.g. fraction 1.5 of 300 computes 450 but stays 300.
            if (width <= maxWidth) {
                maxWidth = width;
            }
            // Min equals max, so the child is measured at this exact width.
            minWidth = maxWidth;
        } else {
            minWidth = PackedConstraints.minWidth(constraints);
            maxWidth = PackedConstraints.maxWidth(constraints);
        }
        if (PackedConstraints.hasBoundedHeight(constraints) && this.mode != SizeMode.Horizontal) {
            int height = Math.round(PackedConstraints.maxHeight(constraints) * this.fraction);
            int lowerHeight = PackedConstraints.minHeight(constraints);
            maxHeight = PackedConstraints.maxHeight(constraints);
            if (height < lowerHeight) {
                height = lowerHeight;
            }
            // Same clamping as width, e.g. max 200, fraction 0.25 gives an exact height of 50.
            if (height <= maxHeight) {
                maxHeight = height;
            }
            minHeight = maxHeight;
        } else {
            minHeight = PackedConstraints.minHeight(constraints);
            maxHeight = PackedConstraints.maxHeight(constraints);
        }

        PlacedChild result = measurable.measure(ConstraintsBuilder.of(minWidth, maxWidth, minHeight, maxHeight));

        int resultWidth = result.width;
        int resultHeight = result.height;
        // Wraps the measured child so it is placed when the layout runs.
        PlaceAtOriginBlock placement = new PlaceAtOriginBlock(result, (byte) 2);

        return host.layout(resultWidth, resultHeight, EmptyCollections.emptyMap, placement);
    }
}
