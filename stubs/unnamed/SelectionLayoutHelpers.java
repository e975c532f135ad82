/*
 * Stand-in for Compose helpers under one compiled name: the character classes of word selection,
 * updateChangedFlags, the font scale table lookup, a node's bounds, the root of its coordinates,
 * and a Rect rounded out to an IntRect.
 */
package unnamed;

public final class SelectionLayoutHelpers {
    private SelectionLayoutHelpers() {
    }

    /** A letter or digit: part of a word. */
    public static boolean D(int codePoint) {
        return Character.isLetterOrDigit(codePoint);
    }

    public static boolean C(int codePoint) {
        return Character.isWhitespace(codePoint);
    }

    public static boolean isPunctuation(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    /** updateChangedFlags. */
    public static int S(int flags) {
        return ComposeUtils.updateChangedFlags(flags);
    }

    /** Maps value through the table from source to target, interpolating between entries and beyond the last. */
    public static float mapThroughTable(float value, float[] source, float[] target) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int last = source.length - 1;
        float startX;
        float endX;
        float startY;
        float endY;
        int index = java.util.Arrays.binarySearch(source, magnitude);
        if (index >= 0) {
            return sign * target[index];
        }
        int upper = -(index + 1);
        if (upper > last) {
            startX = source[last];
            startY = target[last];
            endX = startX == 0f ? 1f : startX * 2f;
            endY = startX == 0f ? 1f : startY * 2f;
        } else if (upper == 0) {
            startX = 0f;
            startY = 0f;
            endX = source[0];
            endY = target[0];
        } else {
            startX = source[upper - 1];
            startY = target[upper - 1];
            endX = source[upper];
            endY = target[upper];
        }
        float fraction = endX == startX ? 0f : (magnitude - startX) / (endX - startX);
        return sign * (startY + (endY - startY) * fraction);
    }

    /** The node's bounds in its own coordinates. */
    public static GeometryRect localBounds(LayoutCoordinates coordinates, boolean clipBounds) {
        long size = coordinates.a();
        return new GeometryRect(0f, 0f, (int) (size >> 32), (int) size);
    }

    /** The coordinates of the root the node is laid out in. */
    public static LayoutCoordinates findRoot(LayoutCoordinates coordinates) {
        LayoutCoordinates root = coordinates;
        for (LayoutCoordinates parent = root.k(); parent != null; parent = parent.k()) {
            root = parent;
        }
        return root;
    }

    /** The smallest IntRect holding the rect. */
    public static IntRect roundOut(GeometryRect rect) {
        return new IntRect((int) Math.floor(rect.a), (int) Math.floor(rect.b), (int) Math.ceil(rect.c), (int) Math.ceil(rect.d));
    }
}
