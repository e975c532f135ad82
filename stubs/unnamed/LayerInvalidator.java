/*
 * The draw callback of a layer: redraws the host view.
 */
package unnamed;

public final class LayerInvalidator implements Function1 {
    public final GraphicsLayerImpl layer;
    public final byte kind;

    public LayerInvalidator(GraphicsLayerImpl layer, byte kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        layer.view.invalidate();
        return Unit.INSTANCE;
    }
}
