/*
 * Stand-in for a modifier node that reports its own bounds: its measured packed size.
 */
package unnamed;

public abstract class DragNode extends NodeState {
    public long size;

    public final NodeState getNode() {
        return selfNode;
    }
}
