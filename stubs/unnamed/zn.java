/*
 * Stand-in for the colours of a Material3 labelled switch row and its panel: a the container,
 * b/c the checked text and icon, d/e the unchecked text and icon (packed sRGB).
 */
package unnamed;

public final class zn {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;

    public zn(long a, long b, long c, long d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
