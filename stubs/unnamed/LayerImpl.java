/*
 * Stand-in for Compose's graphics layer: invalidate marks its content to be drawn again (no
 * drawing engine here, so it only records that).
 */
package unnamed;

public final class LayerImpl implements LayerHandle {
    public boolean invalid;

    public void invalidate() {
        invalid = true;
    }
}
