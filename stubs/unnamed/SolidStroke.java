/*
 * Stand-in for a solid-colour border brush: one colour (packed sRGB).
 */
package unnamed;

public final class SolidStroke {
    public final long color;

    public SolidStroke(long color) {
        this.color = color;
    }
}
