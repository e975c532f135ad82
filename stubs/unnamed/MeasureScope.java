/*
 * Stand-in for Compose's MeasureScope: the density, direction and lookahead state a measure runs in, and the layout result it builds.
 */
package unnamed;

import java.util.Map;

public class MeasureScope implements Density {
    public Density density = new DensityImpl(1.0f, 1.0f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public boolean lookingAhead;
    // the box measured last in this scope
    public MeasuredBox measured;

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public boolean isLookahead() {
        return lookingAhead;
    }

    public MeasureResult layout(int width, int height, Map alignmentLines, Object placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }
}
