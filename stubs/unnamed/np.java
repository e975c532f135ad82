/*
 * Stand-in for Kotlin's ranges helper until and Compose's modifier-node helpers: the layout
 * children of a node, the next of a list of pending nodes, a node's owner, and a measurable's
 * row or column weight.
 */
package unnamed;

public final class np {
    private np() {
    }

    public static qa0 j0(int start, int end) {
        return new qa0(start, end - 1);
    }

    /**
     * Pushes the head nodes of the node's child layout nodes onto stack. Modifier nodes are not
     * linked to layout nodes in this stand-in, so a node has no layout children to push.
     */
    public static void k(bo0 stack, sl0 node) {
    }

    /** Takes the last of the pending nodes, null when there is none. */
    public static sl0 W(bo0 pending) {
        return pending == null || pending.f == 0 ? null : (sl0) pending.k(pending.f - 1);
    }

    /** The owner the node is attached to; modifier nodes are not linked to an owner in this stand-in. */
    public static Object d0(Object node) {
        return null;
    }

    /** The measurable's row or column data, null when it has none. */
    public static d31 L(tk0 measurable) {
        Object data = measurable.k();
        return data instanceof d31 ? (d31) data : null;
    }

    /** The weight in that data, 0 when there is none. */
    public static float N(d31 data) {
        return data != null ? data.a : 0f;
    }
}
