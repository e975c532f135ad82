/*
 * Stand-in for a posted action (obfuscated); kind 12 adds a hosted composition to the view's
 * lifecycle on the view's thread.
 */
package unnamed;

public final class x2 implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public x2(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            fs1 composition = (fs1) first;
            vf0 lifecycle = (vf0) second;
            composition.g = lifecycle;
            lifecycle.a(composition);
        }
    }
}
