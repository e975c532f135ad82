/*
 * Measures a box-style layout: every child is measured with the same child constraints, and the
 * layout takes the largest child width and height, starting from the values Constraints.minWidth and Constraints.minHeight read
 * from the incoming constraints. Placement is left to the ee or fe block built here, which gets
 * the measured placeables, the final size and this policy. Two policies are equal when their
 * alignment and flag match.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements NodeMeasurePolicy {
    public final BiasAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BiasAlignment alignment, boolean propagate) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagate;
    }

    @Override
    public final NodeMeasureResult c(LayoutMeasureScope scope, List list, long j) {
        int max;
        int max2;
        NodeMeasureResult result;
        // With no children the size comes straight from the constraints and the EmptyPlacement block is passed
        // as the placement.
        if (list.isEmpty()) {
            return scope.h0(Constraints.minWidth(j), Constraints.minHeight(j), EmptyCollections.emptyMap, new EmptyPlacement((byte) 22));
        }
        // without propagation the children get the constraints with the minimum size dropped
        long childConstraints = this.propagateMinConstraints ? j : j & ~0x1fffffffcL;
        // A single child skips the array and the holder objects used on the general path.
        if (list.size() == 1) {
            Measurable measurable = (Measurable) list.get(0);
            measurable.k();
            MeasuredPlaceable placeable = measurable.e(childConstraints);
            // The width is the larger of Constraints.minWidth(j) and the placeable's d, so a child smaller than
            // that value does not shrink the layout.
            max = Math.max(Constraints.minWidth(j), placeable.d);
            max2 = Math.max(Constraints.minHeight(j), placeable.e);
            result = scope.h0(max, max2, EmptyCollections.emptyMap, new SingleChildBoxPlacement(placeable, measurable, scope, max, max2, this));
        } else {
            // The running maxima live in IntRef holders that start at the constraint values and are
            // handed to the fe block, for example children of widths 40 and 70 with a starting
            // value of 50 give a width of 70.
            MeasuredPlaceable[] placeables = new MeasuredPlaceable[list.size()];
            IntRef maxWidth = new IntRef();
            maxWidth.element = Constraints.minWidth(j);
            IntRef maxHeight = new IntRef();
            maxHeight.element = Constraints.minHeight(j);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Measurable child = (Measurable) list.get(i);
                child.k();
                MeasuredPlaceable childPlaceable = child.e(childConstraints);
                placeables[i] = childPlaceable;
                maxWidth.element = Math.max(maxWidth.element, childPlaceable.d);
                maxHeight.element = Math.max(maxHeight.element, childPlaceable.e);
            }
            max = maxWidth.element;
            max2 = maxHeight.element;
            result = scope.h0(max, max2, EmptyCollections.emptyMap, new MultiChildBoxPlacement(placeables, list, scope, maxWidth, maxHeight, this));
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
        return this.alignment.equals(boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
