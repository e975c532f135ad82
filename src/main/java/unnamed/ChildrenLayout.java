/*
 * Places a row of measured children during layout. Each LayoutItem is paired by index with an
 * entry in children. Every pair is placed through LayoutHelper.placeChild using the current layout
 * direction, the start and end spacing values and the arrangement's a value.
 */
package unnamed;

import java.util.List;

public final class ChildrenLayout implements Function1 {
    public final LayoutItem[] layouts;
    public final List children;
    public final SpacingValue startSpacing;
    public final SpacingValue endSpacing;
    public final RowLayoutSettings arrangement;

    public final LayoutDirectionProvider layoutDirectionProvider;

    public ChildrenLayout(
            LayoutItem[] layoutItemArr,
            List list,
            LayoutDirectionProvider layoutDirectionProvider,
            SpacingValue spacingValue,
            SpacingValue spacingValue2,
            RowLayoutSettings boxMeasurePolicy
    ) {
        this.layouts = layoutItemArr;
        this.children = list;

        this.layoutDirectionProvider = layoutDirectionProvider;
        this.startSpacing = spacingValue;
        this.endSpacing = spacingValue2;
        this.arrangement = boxMeasurePolicy;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;

        LayoutItem[] layoutItemArr = this.layouts;

        int i = 0;
        // Indices come from layouts, so children must have at least as many entries. A shorter
        // list throws IndexOutOfBoundsException partway through placement.
        for (LayoutItem layoutItem : layoutItemArr) {
            // The getClass call makes a null entry in layouts fail here, before any placement for
            // that index.
            layoutItem.getClass();
            Object child = children.get(i);

            LayoutHelper.placeChild(
                    placementScope,
                    layoutItem,
                    (Measurable) child,
                    this.layoutDirectionProvider.getLayoutDirection(),
                    this.startSpacing.value,
                    this.endSpacing.value,
                    this.arrangement.alignment
            );

            i++;
        }

        // Returns Unit.INSTANCE once all children are placed.
        return Unit.INSTANCE;
    }
}
