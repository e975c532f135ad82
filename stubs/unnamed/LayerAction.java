/*
 * A queued step of a draw list that draws a layer.
 */
package unnamed;

public final class LayerAction {
    public final Layer layer;
    public final byte kind;

    public LayerAction(Layer layer, byte kind) {
        this.layer = layer;
        this.kind = kind;
    }
}
