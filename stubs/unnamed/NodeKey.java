/*
 * Stand-in for a traversal key of a kind of chain node.
 */
package unnamed;

public final class NodeKey {
    public final byte kind;

    public NodeKey(byte kind) {
        this.kind = kind;
    }
}
