/*
 * Holds a walk position in a TextNode tree: the current node, its depth, the last codepoint seen
 * and a state byte; reset returns to the root with state 1 and depth 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TextCursor {
    public TextNode matchedNode;
    public int lastCodepoint;
    public int depth;
    public byte state = 1;
    public final TextNode root;
    public TextNode current;

    public TextCursor(TextNode root) {
        this.root = root;
        current = root;
    }

    public final void reset() {
        state = 1;
        current = root;
        depth = 0;
    }

    public final boolean isEmojiPresentation() {
        FlatTable table = current.data.metadata();
        int offset = table.fieldOffset(6);
        // Field 6 of the node's metadata table counts only when present (non-zero offset) and
        // holding a non-zero byte; otherwise the last codepoint decides.
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
            return true;
        }
        // U+FE0F variation selector
        return lastCodepoint == 65039;
    }
}
