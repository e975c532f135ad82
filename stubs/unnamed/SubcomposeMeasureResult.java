/*
 * Stand-in for a subcompose measure result: the measured result with the node and the number of slots used.
 */
package unnamed;

import java.util.Map;

public final class SubcomposeMeasureResult extends NodeMeasureResult {
    public final LayoutNodeSubcompositionsState node;
    public final int slotCount;
    public final byte lookahead;

    public SubcomposeMeasureResult(NodeMeasureResult result, LayoutNodeSubcompositionsState node, int slotCount, NodeMeasureResult placementSource, byte lookahead) {
        super(result.width, result.height, result.alignmentLines, placementSource.placement);
        this.node = node;
        this.slotCount = slotCount;
        this.lookahead = lookahead;
    }
}
