/*
 * Stand-in for Compose's IntRect: left (a), top (b), right (c), bottom (d).
 */
package unnamed;

public final class ta0 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public ta0(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
