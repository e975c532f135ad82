/*
 * Stand-in for Compose's MeasureResult: size, alignment lines and placement block.
 */
package unnamed;

import java.util.Map;

public class NodeMeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placement;

    public NodeMeasureResult(int width, int height, Map alignmentLines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
