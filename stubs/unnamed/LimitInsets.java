/*
 * Stand-in for Compose's WindowInsets.only(sides): the insets of the chosen sides (WindowInsetsSides
 * bits: 1 start/left, 2 top, 4 end/right, 8 bottom, 16 horizontal both) and 0 on the others.
 */
package unnamed;

public final class LimitInsets implements InsetsProvider {
    public final InsetsProvider insets;
    public final int sides;

    public LimitInsets(InsetsProvider insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public int getBottom(Density density) {
        return (sides & 8) != 0 ? insets.getBottom(density) : 0;
    }

    @Override
    public int getTop(Density density) {
        return (sides & 2) != 0 ? insets.getTop(density) : 0;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return (sides & 4) != 0 || (sides & 16) != 0 ? insets.getRight(density, layoutDirection) : 0;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return (sides & 1) != 0 || (sides & 16) != 0 ? insets.getLeft(density, layoutDirection) : 0;
    }
}
