/*
 * Layout node that applies optional min and max width and height to its single child; each bound
 * is a float where NaN means unset. resolveConstraints turns the bounds into pixel constraints.
 * measure either fits them into the incoming constraints when enforceIncoming is set, or lets each
 * set bound replace the incoming one, then measures the child and sizes the layout to it. The
 * width and height intrinsic queries answer directly from a fixed resolved size, or otherwise
 * clamp the child's intrinsic into the resolved range.
 */
package unnamed;

public final class FlexibleSizeModifier extends NodeState implements NodeOperations {
    public boolean enforceIncoming;
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;

    /**
     * An unset max becomes Integer.MAX_VALUE and an unset min becomes 0. Negative values clamp to
     * 0, and a min above its max drops to the max. For example, minWidth rounding to 100 px with
     * maxWidth 80 px gives 80..80.
     */
    public final long resolveConstraints(MeasureScope scope) {
        int maxWidth = !Float.isNaN(this.maxWidth) ? scope.roundToPx(this.maxWidth) : Integer.MAX_VALUE;
        if (maxWidth < 0) {
            maxWidth = 0;
        }
        int maxHeight = !Float.isNaN(this.maxHeight) ? scope.roundToPx(this.maxHeight) : Integer.MAX_VALUE;
        if (maxHeight < 0) {
            maxHeight = 0;
        }
        int minWidth = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        if (minWidth < 0) {
            minWidth = 0;
        }
        if (minWidth > maxWidth) {
            minWidth = maxWidth;
        }
        // A min can reach Integer.MAX_VALUE here only when its max is also unbounded. It is reset
        // to 0, so the range becomes 0..unbounded.
        if (minWidth == Integer.MAX_VALUE) {
            minWidth = 0;
        }
        int minHeight = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        if (minHeight < 0) {
            minHeight = 0;
        }
        if (minHeight > maxHeight) {
            minHeight = maxHeight;
        }
        if (minHeight == Integer.MAX_VALUE) {
            minHeight = 0;
        }
        return PackedSize.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long packedSize) {
        long packedSize2 = resolveConstraints(scope);
        // With enforceIncoming, the resolved range is fitted into the incoming constraints through
        // PackedSize.constrain.
        if (enforceIncoming) {
            packedSize = PackedSize.constrain(packedSize, packedSize2);
        } else {
            int minWidth;
            int maxWidth;
            int minHeight;
            int maxHeight;
            // Without it, a set bound replaces the incoming one, and an unset bound takes the
            // incoming value kept consistent with the node's own opposite bound. For example,
            // incoming width 0..300 with only maxWidth 200 px gives 0..200, and with only minWidth
            // 400 px gives 400..400.
            if (!Float.isNaN(this.minWidth)) {
                minWidth = IntPairUtils.minWidth(packedSize2);
            } else {
                minWidth = IntPairUtils.minWidth(packedSize);
                int limit = IntPairUtils.maxWidth(packedSize2);
                if (minWidth > limit) {
                    minWidth = limit;
                }
            }
            if (!Float.isNaN(this.maxWidth)) {
                maxWidth = IntPairUtils.maxWidth(packedSize2);
            } else {
                maxWidth = IntPairUtils.maxWidth(packedSize);
                int limit = IntPairUtils.minWidth(packedSize2);
                if (maxWidth < limit) {
                    maxWidth = limit;
                }
            }
            if (!Float.isNaN(this.minHeight)) {
                minHeight = IntPairUtils.minHeight(packedSize2);
            } else {
                minHeight = IntPairUtils.minHeight(packedSize);
                int limit = IntPairUtils.maxHeight(packedSize2);
                if (minHeight > limit) {
                    minHeight = limit;
                }
            }
            if (!Float.isNaN(this.maxHeight)) {
                maxHeight = IntPairUtils.maxHeight(packedSize2);
            } else {
                maxHeight = IntPairUtils.maxHeight(packedSize);
                int limit = IntPairUtils.minHeight(packedSize2);
                if (maxHeight < limit) {
                    maxHeight = limit;
                }
            }
            packedSize = PackedSize.create(minWidth, maxWidth, minHeight, maxHeight);
        }
        // The child is measured once and the layout takes exactly its size, placing it through a
        // PlaceableBlock.
        Placeable placeable = measurable.measure(packedSize);
        int i = placeable.width;
        int i2 = placeable.height;
        PlaceableBlock block = new PlaceableBlock(placeable, (byte) 7);
        return scope.layout(i, i2, EmptyCollections.emptyMap, block);
    }

    @Override
    public final int maxIntrinsicWidth(NodeIntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        long packedSize = resolveConstraints(intrinsicScope);
        // A fixed resolved width is returned directly. Otherwise the child is asked with the given
        // height, clamped to the node's height range unless enforceIncoming is set, and its answer
        // is clamped to the width range.
        if (IntPairUtils.hasFixedWidth(packedSize)) {
            return IntPairUtils.maxWidth(packedSize);
        }
        int h = PackedSize.constrainWidth(packedSize, intrinsicMeasurable.maxIntrinsicWidth(!enforceIncoming ? PackedSize.constrainHeight(packedSize, i) : i));
        return h;
    }

    @Override
    public final int minIntrinsicHeight(NodeIntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        long packedSize = resolveConstraints(intrinsicScope);
        if (IntPairUtils.hasFixedHeight(packedSize)) {
            return IntPairUtils.maxHeight(packedSize);
        }
        int g = PackedSize.constrainHeight(packedSize, intrinsicMeasurable.minIntrinsicHeight(!enforceIncoming ? PackedSize.constrainWidth(packedSize, i) : i));
        return g;
    }

    @Override
    public final int minIntrinsicWidth(NodeIntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        long packedSize = resolveConstraints(intrinsicScope);
        if (IntPairUtils.hasFixedWidth(packedSize)) {
            return IntPairUtils.maxWidth(packedSize);
        }
        int h = PackedSize.constrainWidth(packedSize, intrinsicMeasurable.minIntrinsicWidth(!enforceIncoming ? PackedSize.constrainHeight(packedSize, i) : i));
        return h;
    }

    @Override
    public final int maxIntrinsicHeight(NodeIntrinsicScope intrinsicScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        long packedSize = resolveConstraints(intrinsicScope);
        // Mirrors the width case: a fixed resolved height is returned directly, and otherwise the
        // child's answer is clamped into the height range.
        if (IntPairUtils.hasFixedHeight(packedSize)) {
            return IntPairUtils.maxHeight(packedSize);
        }
        int f = PackedSize.constrainHeight(packedSize, intrinsicMeasurable.maxIntrinsicHeight(!enforceIncoming ? PackedSize.constrainWidth(packedSize, i) : i));
        return f;
    }
}
