/*
 * Stand-in for a node of EmojiCompat's emoji trie: children by code point in a, and the emoji
 * that ends here in b.
 */
package unnamed;

import android.util.SparseArray;

public final class EmojiTrieNode {
    public final SparseArray<EmojiTrieNode> children = new SparseArray<>();
    public EmojiMetadata metadata;
}
