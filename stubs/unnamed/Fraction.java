/*
 * Stand-in for Compose's BiasAlignment: a point on a -1..1 grid across (start to end) and down
 * (top to bottom), as the theme's alignment constants name it.
 */
package unnamed;

public final class Fraction extends BiasAlignment {
    public Fraction(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
