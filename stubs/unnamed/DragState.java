/*
 * Stand-in for Compose's accessibility scroll observation: the node's horizontal and vertical
 * scroll sources and the positions seen on the previous check.
 */
package unnamed;

public final class DragState {
    public final int nodeId;
    public final FloatSource xSource;
    public final FloatSource ySource;
    public Float lastX;
    public Float lastY;

    public DragState(int nodeId, FloatSource xSource, FloatSource ySource) {
        this.nodeId = nodeId;
        this.xSource = xSource;
        this.ySource = ySource;
    }
}
