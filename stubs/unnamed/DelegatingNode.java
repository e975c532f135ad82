/*
 * Stand-in for Compose's DelegatingNode: a chain node that hands its work to a delegate node and holds a callback value.
 */
package unnamed;

public class DelegatingNode extends NodeState {
    public NodeState delegate;
    public NodeState node = this;
    public Object value;

    public DelegatingNode(Object value) {
        this.value = value;
    }
}
