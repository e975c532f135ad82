/*
 * Stand-in for EmojiCompat's trie walker: state a (1 idle, 2 following a path), the root in b,
 * the current node c, the last matched node d, the last code point e and the steps taken f.
 */
package unnamed;

public final class EmojiTrieWalker {
    public int a = 1;
    public final EmojiTrieNode b;
    public EmojiTrieNode c;
    public EmojiTrieNode lastMatchedNode;
    public int e;
    public int f;

    public EmojiTrieWalker(EmojiTrieNode root) {
        this.b = root;
        this.c = root;
    }

    /** Back to idle at the root. */
    public void a() {
        a = 1;
        c = b;
        f = 0;
    }

    /** Whether a single code point match stands as an emoji: only with emoji presentation. */
    public boolean b() {
        return e == 65039;
    }
}
