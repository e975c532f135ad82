/*
 * Stand-in for Compose's DrawContext: the canvas drawn on and the packed size of the area.
 */
package unnamed;

public class DrawContext {
    public final NativeCanvas canvas = new NativeCanvas();
    public long size;

    public long packedSize() {
        return size;
    }
}
