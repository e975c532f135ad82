/*
 * Stand-in for the measure policy of a popup's host node: the host takes no room in the layout (its
 * content lives in the popup window), so it measures to zero size.
 */
package unnamed;

import java.util.Collections;

public final class PopupMeasurePolicy implements IntrinsicPolicy {
    public final PopupLayout popupLayout;
    public final LayoutDirection layoutDirection;

    public PopupMeasurePolicy(PopupLayout popupLayout, LayoutDirection layoutDirection) {
        this.popupLayout = popupLayout;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public MeasureResult measure(NodeCoordinator coordinator, LayoutDirection direction, long constraints) {
        return new MeasureResult(0, 0, Collections.emptyMap(), null);
    }

    @Override
    public int minIntrinsicWidth(Density density, LayoutDirection direction, int height) {
        return 0;
    }

    @Override
    public int maxIntrinsicWidth(Density density, LayoutDirection direction, int height) {
        return 0;
    }

    @Override
    public int minIntrinsicHeight(Density density, LayoutDirection direction, int width) {
        return 0;
    }

    @Override
    public int maxIntrinsicHeight(Density density, LayoutDirection direction, int width) {
        return 0;
    }
}
