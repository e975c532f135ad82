/*
 * A packed size (two floats in a long) with the compiled default-argument mask it was built with.
 */
package unnamed;

public final class PackedWindow {
    public final long packedSize;
    public final int defaultsMask;

    public PackedWindow(long packedSize, int defaultsMask) {
        this.packedSize = packedSize;
        this.defaultsMask = defaultsMask;
    }
}
