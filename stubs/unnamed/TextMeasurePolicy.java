/*
 * Stand-in for the measure policy of a text with inline content: measures every child with the
 * given constraints and stacks them at the top left, as large as the largest child.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextMeasurePolicy implements NodeMeasurePolicy {
    public final InlineContentCallbackHolder holder;

    public TextMeasurePolicy(InlineContentCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public NodeMeasureResult c(LayoutMeasureScope scope, List measurables, long constraints) {
        ArrayList placeables = new ArrayList();
        int width = 0;
        int height = 0;
        for (Object measurable : measurables) {
            MeasuredPlaceable placeable = ((Measurable) measurable).e(constraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.d);
            height = Math.max(height, placeable.e);
        }
        return scope.h0(width, height, null, placement -> {
            for (Object placeable : placeables) {
                ((MeasuredPlaceable) placeable).placeAt(0L);
            }
            return Unit.INSTANCE;
        });
    }
}
