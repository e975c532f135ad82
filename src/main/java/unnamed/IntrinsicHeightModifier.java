/*
 * Gives a measurable its minimum or maximum intrinsic size, chosen by sizeMode. Both intrinsic
 * queries pick minIntrinsic or maxIntrinsic in the same way. intrinsicHeightConstraint turns the
 * chosen height into constraints that fix the height exactly and leave the width free.
 */
package unnamed;

public final class IntrinsicHeightModifier extends IntrinsicBase {
    public boolean enforced;
    public IntrinsicSize sizeMode;

    @Override
    public final int intrinsicWidth(
            IntrinsicMeasureScope measureScope,
            Measurable measurable,
            int param
    ) {
        // Any sizeMode other than Min falls back to the maximum intrinsic.
        if (this.sizeMode == IntrinsicSize.Min) {
            return measurable.minIntrinsic(param);
        }

        return measurable.maxIntrinsic(param);
    }

    @Override
    public final long intrinsicHeightConstraint(
            Measurable measurable,
            long constraints
    ) {
        int height;

        // The query uses the maximum width of the incoming constraints.
        if (this.sizeMode == IntrinsicSize.Min) {
            height = measurable.minIntrinsic(
                    PackedConstraints.maxWidth(constraints)
            );
        } else {
            height = measurable.maxIntrinsic(
                    PackedConstraints.maxWidth(constraints)
            );
        }

        // Negative results are clamped to 0, so the constraints built below never get a negative
        // height.
        if (height < 0) {
            height = 0;
        }

        if (height < 0) {
            Requirements.require("height must be >= 0");
        }

        // Width runs from 0 to Integer.MAX_VALUE and height is pinned to one value. For example,
        // with a minimum intrinsic of 60 and sizeMode Min, the result is a width of 0 to MAX and a
        // height of exactly 60.
        return ConstraintBuilder.fromBounds(
                0,
                Integer.MAX_VALUE,
                height,
                height
        );
    }

    @Override
    public final boolean isEnforced() {
        return this.enforced;
    }

    @Override
    public final int intrinsicHeight(
            IntrinsicMeasureScope measureScope,
            Measurable measurable,
            int param
    ) {
        if (this.sizeMode == IntrinsicSize.Min) {
            return measurable.minIntrinsic(param);
        }

        return measurable.maxIntrinsic(param);
    }
}
