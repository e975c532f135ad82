/*
 * Stand-in for Compose's GraphicsContext: where drawing layers come from.
 */
package unnamed;

public class LayerContext {
    public LayerState createLayer() {
        return new LayerState();
    }
}
