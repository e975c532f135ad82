/*
 * Stand-in for the colours of a Material3 labelled switch row and its panel: a the container,
 * b/c the checked text and icon, d/e the unchecked text and icon (packed sRGB).
 */
package unnamed;

public final class SwitchRowColors {
    public final long containerColor;
    public final long checkedTextColor;
    public final long checkedIconColor;
    public final long uncheckedTextColor;
    public final long uncheckedIconColor;

    public SwitchRowColors(long a, long b, long c, long d, long e) {
        this.containerColor = a;
        this.checkedTextColor = b;
        this.checkedIconColor = c;
        this.uncheckedTextColor = d;
        this.uncheckedIconColor = e;
    }
}
