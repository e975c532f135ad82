/*
 * Stand-in for Compose's geometry helper: a float rect rounded to integer bounds.
 */
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static Bounds roundToBounds(Rect4f rect) {
        return new Bounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
