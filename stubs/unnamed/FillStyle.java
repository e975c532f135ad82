/*
 * Stand-in for Compose's Fill draw style: shapes and text are filled, not stroked.
 */
package unnamed;

public final class FillStyle extends DrawStyle {
    public static final FillStyle DEFAULT = new FillStyle();

    private FillStyle() {
    }
}
