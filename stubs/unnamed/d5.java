/*
 * Stand-in for a compiled Compose holder chosen by kind; kind 7 is a set of layout nodes waiting
 * for a pass (add with d, contents in e), other kinds carry a value in e. Not on the render path.
 */
package unnamed;

public final class d5 {
    public final byte kind;
    public Object e;

    public d5(byte kind) {
        this.kind = kind;
        if (kind == 7) {
            e = new tc1();
        }
    }

    public void d(Object node) {
        ((tc1) e).add(node);
    }
}
