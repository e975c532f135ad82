/*
 * Stand-in for Compose's state factory functions (mutableStateOf) and the text line-limit check.
 */
package unnamed;

public final class NodeRenderer {
    private NodeRenderer() {
    }

    /** A snapshot-backed MutableState holding value, compared structurally. */
    public static MutableState2 mutableStateOf(Object value) {
        return new MutableState2(value, PolicyKind.STRUCTURAL);
    }

    public static MutableState2 stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static void checkLineLimits(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
