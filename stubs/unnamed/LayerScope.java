/*
 * Stand-in for Compose's reusable graphics layer scope: the shape, clip flag, size, layout
 * direction and density a layer block writes, and the outline built from them.
 */
package unnamed;

public final class LayerScope {
    public Shape shape;
    public boolean clip;
    public OutlineShape outline;
    public long size;
    public LayoutDirection layoutDirection;
    public Density density;
}
