/*
 * Stand-in for the draw lambda (kind 26) that fills a shape with a colour read from a provider
 * each time it draws; color gives that colour (packed sRGB).
 */
package unnamed;

public final class ShapeDrawer {
    public final Shape shape;
    public final Function0 colorProvider;
    public final byte kind;

    public ShapeDrawer(Shape shape, Function0 colorProvider, byte kind) {
        this.shape = shape;
        this.colorProvider = colorProvider;
        this.kind = kind;
    }

    public long color() {
        return ((Color) colorProvider.invoke()).value;
    }
}
