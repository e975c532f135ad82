/*
 * Stand-in for the node model of Compose's LayoutNode as TelecomHelper's applier and reuse code
 * use it: child list, attach owner, modifier chain, semantics id. Layout itself is LayoutNode's;
 * this model is not on the render path.
 */
package unnamed;

import java.util.ArrayList;

public class LayoutNodeModel {
    /** Compose's LayoutNode constructor factory: emitted layout nodes are LayoutNode's. */
    public static final Function0 CONSTRUCTOR = LayoutNode.FACTORY;

    public final ArrayList<LayoutNodeModel> children = new ArrayList<>();
    /** The modifier node chain. */
    public final ModifierNodeChain H = new ModifierNodeChain();
    /** Layout delegate of the node. */
    public LayoutNodeSubcompositionsState layoutDelegate;
    /** Whether a deactivated node skips the reset when reused. */
    public boolean Q;
    /** Whether the node was placed before reuse. */
    public boolean v;
    /** Semantics id. */
    public int semanticsId = SemanticsIdGenerator.LAST_ID.addAndGet(1);
    /** The owner the node is attached to, or null. */
    public OwnerView owner;
    /** The lookahead root, or null. */
    public Object lookaheadRoot;
    public SemanticsConfiguration semantics;

    public void insertAt(int index, LayoutNodeModel child) {
        children.add(index, child);
    }

    public void move(int from, int to, int count) {
        ArrayList<LayoutNodeModel> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(from < to ? to - count : to, moved);
    }

    public void Q(int index, int count) {
        children.subList(index, index + count).clear();
    }

    public void removeAll() {
        children.clear();
    }

    public boolean H() {
        return owner != null;
    }

    /** Asks for new semantics after the node changed. */
    public void invalidateSemantics() {
        semantics = null;
    }

    public SemanticsConfiguration v() {
        return semantics;
    }

    /** Asks the owner to lay the node out again. */
    public static void requestRelayout(LayoutNodeModel node) {
        if (node.owner != null) {
            node.owner.requestLayoutPass();
        }
    }
}
