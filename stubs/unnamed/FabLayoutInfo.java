/*
 * Stand-in for Compose's FabPlacement: the floating action button's left edge and height.
 */
package unnamed;

public final class FabLayoutInfo {
    public final int left;
    public final int height;

    public FabLayoutInfo(int left, int height) {
        this.left = left;
        this.height = height;
    }
}
