/*
 * Stand-in for EmojiCompat's metadata trie node: one codepoint step of an emoji sequence, with the
 * metadata of the emoji the sequence ending here forms.
 */
package unnamed;

public final class TextNode {
    public final EmojiData data;

    public TextNode(EmojiData data) {
        this.data = data;
    }

    /** The emoji found at a node: its flatbuffer metadata table. */
    public static final class EmojiData {
        public final FlatTable table;

        public EmojiData(FlatTable table) {
            this.table = table;
        }

        public FlatTable metadata() {
            return this.table;
        }
    }
}
