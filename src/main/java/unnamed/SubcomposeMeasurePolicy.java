/*
 * Measures a node by running the measure block against one of two scopes held by LayoutNodeSubcompositionsState, after
 * copying the layout direction and the b and n values of the current measure scope into node.j;
 * the result is wrapped in SubcomposeMeasureResult together with the node's counter for that scope.
 */
package unnamed;

import java.util.List;

/** Measure policy backed by a measure block that may compose slot content for measurement. */
public final class SubcomposeMeasurePolicy extends NoIntrinsicsMeasurePolicy {
    public final LayoutNodeSubcompositionsState node;
    public final Function2 measureBlock;

    public SubcomposeMeasurePolicy(LayoutNodeSubcompositionsState node,
                                   Function2 measureBlock, String str) {
        super(str);
        this.node = node;
        this.measureBlock = measureBlock;
    }

    @Override
    public NodeMeasureResult c(LayoutMeasureScope measureScope, List list, long constraints) {
        LayoutNodeSubcompositionsState node = this.node;
        SubcomposeScope scope = node.measureScope;
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.b();
        scope.fontScale = measureScope.n();
        // Scope node.j with counter f and flag 1 is used when u() is true or node.d.k is null;
        // otherwise scope node.k with counter g and flag 0, each counter reset to zero before the
        // block runs.
        if (measureScope.u() || node.layoutNode.lookaheadScope == null) {
            node.f = 0;
            NodeMeasureResult measureResult = (NodeMeasureResult) this.measureBlock.invoke(node.measureScope, new Constraints(constraints));
            int i = node.f;
            return new SubcomposeMeasureResult(measureResult, node, i, measureResult, (byte) 1);
        }
        node.lookaheadSlotCount = 0;
        NodeMeasureResult measureResult2 = (NodeMeasureResult) this.measureBlock.invoke(node.lookaheadScope, new Constraints(constraints));
        int i2 = node.lookaheadSlotCount;
        return new SubcomposeMeasureResult(measureResult2, node, i2, measureResult2, (byte) 0);
    }
}
