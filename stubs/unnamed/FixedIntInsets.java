/*
 * Stand-in for one of Compose's window insets (status bars, navigation bars): fixed sides in pixels;
 * none are reported here.
 */
package unnamed;

public final class FixedIntInsets implements InsetsProvider {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public FixedIntInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int getBottom(Density density) {
        return bottom;
    }

    @Override
    public int getTop(Density density) {
        return top;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return right;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return left;
    }
}
