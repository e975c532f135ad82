/*
 * Stand-in for a compiled Compose holder chosen by kind; kind 7 is a set of layout nodes waiting
 * for a pass (add with d, contents in e), other kinds carry a value in e. Not on the render path.
 */
package unnamed;

public final class KindValueHolder {
    public final byte kind;
    public Object e;

    public KindValueHolder(byte kind) {
        this.kind = kind;
        if (kind == 7) {
            e = new DepthSortedSet();
        }
    }

    public void addNode(Object node) {
        ((DepthSortedSet) e).add(node);
    }
}
