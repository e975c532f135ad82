/*
 * Stand-in for Compose's DelegatingNode: a modifier node whose work is done by a chain of delegate
 * nodes starting at firstDelegate (linked through child).
 */
package unnamed;

public abstract class DelegateHolderNode extends NodeState {
    public NodeState firstDelegate;
}
