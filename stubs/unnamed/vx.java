/*
 * Stand-in for EmojiCompat's trie walker: state a (1 idle, 2 following a path), the root in b,
 * the current node c, the last matched node d, the last code point e and the steps taken f.
 */
package unnamed;

public final class vx {
    public int a = 1;
    public final il0 b;
    public il0 c;
    public il0 d;
    public int e;
    public int f;

    public vx(il0 root) {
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
