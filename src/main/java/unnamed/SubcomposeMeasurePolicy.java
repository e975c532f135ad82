/*
 * Measures a node by running the measure block against one of two scopes held by ne0, after
 * copying the layout direction and the b and n values of the current measure scope into node.j;
 * the result is wrapped in je0 together with the node's counter for that scope.
 */
package unnamed;

import java.util.List;

/** Measure policy backed by a measure block that may compose slot content for measurement. */
public final class SubcomposeMeasurePolicy extends yd0 {
    public final ne0 node;
    public final Function2 measureBlock;

    public SubcomposeMeasurePolicy(ne0 node,
                                   Function2 measureBlock, String str) {
        super(str);
        this.node = node;
        this.measureBlock = measureBlock;
    }

    @Override
    public zk0 c(al0 measureScope, List list, long constraints) {
        ne0 node = this.node;
        ie0 scope = node.j;
        scope.d = measureScope.getLayoutDirection();
        scope.e = measureScope.b();
        scope.f = measureScope.n();
        // Scope node.j with counter f and flag 1 is used when u() is true or node.d.k is null;
        // otherwise scope node.k with counter g and flag 0, each counter reset to zero before the
        // block runs.
        if (measureScope.u() || node.d.k == null) {
            node.f = 0;
            zk0 measureResult = (zk0) this.measureBlock.invoke(node.j, new jn(constraints));
            int i = node.f;
            return new je0(measureResult, node, i, measureResult, (byte) 1);
        }
        node.g = 0;
        zk0 measureResult2 = (zk0) this.measureBlock.invoke(node.k, new jn(constraints));
        int i2 = node.g;
        return new je0(measureResult2, node, i2, measureResult2, (byte) 0);
    }
}
