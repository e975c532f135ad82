/*
 * Stand-in for Kotlin's ranges helper until and Compose's modifier-node helpers: the layout
 * children of a node, the next of a list of pending nodes, a node's owner, and a measurable's
 * row or column weight.
 */
package unnamed;

public final class NodeAndRangeHelpers {
    private NodeAndRangeHelpers() {
    }

    public static IntRange until(int start, int end) {
        return new IntRange(start, end - 1);
    }

    /**
     * Pushes the head nodes of the node's child layout nodes onto stack. Modifier nodes are not
     * linked to layout nodes in this stand-in, so a node has no layout children to push.
     */
    public static void addLayoutNodeChildren(MutableVector stack, AttachableModifierNode node) {
    }

    /** Takes the last of the pending nodes, null when there is none. */
    public static AttachableModifierNode popPending(MutableVector pending) {
        return pending == null || pending.f == 0 ? null : (AttachableModifierNode) pending.removeAt(pending.f - 1);
    }

    /** The owner the node is attached to; modifier nodes are not linked to an owner in this stand-in. */
    public static Object nodeOwner(Object node) {
        return null;
    }

    /** The measurable's row or column data, null when it has none. */
    public static RowColumnParentData rowColumnParentData(Measurable measurable) {
        Object data = measurable.k();
        return data instanceof RowColumnParentData ? (RowColumnParentData) data : null;
    }

    /** The weight in that data, 0 when there is none. */
    public static float weight(RowColumnParentData data) {
        return data != null ? data.a : 0f;
    }
}
