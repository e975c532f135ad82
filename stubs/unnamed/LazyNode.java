/*
 * Stand-in for a lazily created child node of an owner node; stale marks it for removal.
 */
package unnamed;

public final class LazyNode {
    public final Node owner;
    public boolean stale;

    public LazyNode(Node owner) {
        this.owner = owner;
    }
}
