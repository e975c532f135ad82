/*
 * Stand-in for Compose's LayoutCoordinates: the measured size of a laid-out node and how its
 * local positions map to its window.
 */
package unnamed;

public interface LayoutCoordinates {
    /** The size as packed ints (width high, height low). */
    long a();

    /** Whether the node is still laid out. */
    boolean w();

    /** The window position of a local position (packed floats). */
    long h(long localPosition);

    /** The parent's coordinates, null at the root. */
    LayoutCoordinates k();

    /** Multiplies matrix by this node's local-to-screen transform. */
    void C(float[] matrix);

    /** Multiplies matrix by the transform from source's local space to this node's. */
    void F(LayoutCoordinates source, float[] matrix);
}
