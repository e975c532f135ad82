/*
 * Stand-in for Compose's state factory functions (mutableStateOf), the text line-limit check and
 * the node invalidation calls. No draw or semantics engine runs here (node views draw
 * themselves), so invalidating a node has nothing to redo.
 */
package unnamed;

public class NodeRenderer {
    /** Open for FrameTimeHolder, which extends it. */
    protected NodeRenderer() {
    }

    /** A snapshot-backed MutableState holding value, compared structurally. */
    public static MutableState2 mutableStateOf(Object value) {
        return new MutableState2(value, PolicyKind.STRUCTURAL);
    }

    public static void checkLineLimits(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /** Compose's invalidateDraw: the modifier node's drawing changed. */
    public static void redraw(Object node) {
    }

    /** Compose's invalidateSemantics: the modifier node's semantics changed. */
    public static void refreshSemantics(Object node) {
    }
}
