/*
 * Stand-in for a draw-with-content block: the density source, whether to clip to the bounds, the
 * transform to draw with and the window of the packed size it covers.
 */
package unnamed;

public final class ContentModifier {
    public final Function0 density;
    public final boolean clipToBounds;
    public final Object transform;
    public final PackedWindow window;

    public ContentModifier(Function0 density, boolean clipToBounds, Object transform, PackedWindow window) {
        this.density = density;
        this.clipToBounds = clipToBounds;
        this.transform = transform;
        this.window = window;
    }
}
