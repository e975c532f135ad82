/*
 * Stand-in for Compose's conversion of AndroidX insets into inset values: a copy of the four sides.
 */
package unnamed;

public final class InsetsRects {
    private InsetsRects() {
    }

    public static InsetsValue toRect(InsetsValue insets) {
        return new InsetsValue(insets.left, insets.top, insets.right, insets.bottom);
    }
}
