/*
 * Stand-in for Compose's NodeCoordinator as layout coordinates: its packed size, whether it is
 * attached, its parent, and positions relative to the root.
 */
package unnamed;

public class NodeLayoutCoordinates implements LayoutCoordinates {
    public long size;
    public long positionInParent;
    public NodeLayoutCoordinates parent;
    public boolean attached = true;

    @Override
    public long a() {
        return size;
    }

    @Override
    public boolean w() {
        return attached;
    }

    /** A local position in root coordinates: the offsets of this node and its parents added. */
    @Override
    public long h(long localPosition) {
        float x = Float.intBitsToFloat((int) (localPosition >> 32));
        float y = Float.intBitsToFloat((int) localPosition);
        for (NodeLayoutCoordinates node = this; node != null; node = node.parent) {
            x += (int) (node.positionInParent >> 32);
            y += (int) node.positionInParent;
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public LayoutCoordinates k() {
        return parent;
    }

    @Override
    public void C(float[] matrix) {
    }

    @Override
    public void F(LayoutCoordinates source, float[] matrix) {
    }
}
