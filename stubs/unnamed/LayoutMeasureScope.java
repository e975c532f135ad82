/*
 * Stand-in for Compose's MeasureScope: direction, density (b), font scale (n), lookahead (u) and the layout result (h0).
 */
package unnamed;

import java.util.Map;

public interface LayoutMeasureScope {
    LayoutDirection getLayoutDirection();

    float b();

    float n();

    boolean u();

    NodeMeasureResult h0(int width, int height, Map alignmentLines, Function1 placement);
}
