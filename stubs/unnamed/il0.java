/*
 * Stand-in for a node of EmojiCompat's emoji trie: children by code point in a, and the emoji
 * that ends here in b.
 */
package unnamed;

import android.util.SparseArray;

public final class il0 {
    public final SparseArray<il0> a = new SparseArray<>();
    public cn1 b;
}
