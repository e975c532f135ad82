/*
 * A layer with its index in the draw list.
 */
package unnamed;

public final class LayerEntry {
    public final Layer layer;
    public final int index;

    public LayerEntry(Layer layer, int index) {
        this.layer = layer;
        this.index = index;
    }
}
