/*
 * Stand-in for the node model of Compose's LayoutNode as TelecomHelper's applier and reuse code
 * use it: child list, attach owner, modifier chain, semantics id. Layout itself is LayoutNode's;
 * this model is not on the render path.
 */
package unnamed;

import java.util.ArrayList;

public class be0 {
    /** Compose's LayoutNode constructor factory: emitted layout nodes are LayoutNode's. */
    public static final Function0 S = LayoutNode.FACTORY;

    public final ArrayList<be0> children = new ArrayList<>();
    /** The modifier node chain. */
    public final wp0 H = new wp0();
    /** Layout delegate of the node. */
    public ne0 J;
    /** Whether a deactivated node skips the reset when reused. */
    public boolean Q;
    /** Whether the node was placed before reuse. */
    public boolean v;
    /** Semantics id. */
    public int e = t71.a.addAndGet(1);
    /** The owner the node is attached to, or null. */
    public o4 q;
    /** The lookahead root, or null. */
    public Object k;
    public r71 semantics;

    public void A(int index, be0 child) {
        children.add(index, child);
    }

    public void K(int from, int to, int count) {
        ArrayList<be0> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(from < to ? to - count : to, moved);
    }

    public void Q(int index, int count) {
        children.subList(index, index + count).clear();
    }

    public void P() {
        children.clear();
    }

    public boolean H() {
        return q != null;
    }

    /** Asks for new semantics after the node changed. */
    public void F() {
        semantics = null;
    }

    public r71 v() {
        return semantics;
    }

    /** Asks the owner to lay the node out again. */
    public static void V(be0 node) {
        if (node.q != null) {
            node.q.t();
        }
    }
}
