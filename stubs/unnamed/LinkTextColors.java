/*
 * Stand-in for the link text colours of a selectable text: the text colour (textColor), its background
 * (backgroundColor), and the link colours for its states (c to i).
 */
package unnamed;

public final class LinkTextColors {
    public final long textColor;
    public final long backgroundColor;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;

    public LinkTextColors(long a, long b, long c, long d, long e, long f, long g, long h, long i) {
        this.textColor = a;
        this.backgroundColor = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
