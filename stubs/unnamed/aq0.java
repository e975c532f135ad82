/*
 * Stand-in for Compose's NodeCoordinator as layout coordinates: its packed size, whether it is
 * attached, its parent, and positions relative to the root.
 */
package unnamed;

public class aq0 implements kd0 {
    public long size;
    public long positionInParent;
    public aq0 parent;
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
        for (aq0 node = this; node != null; node = node.parent) {
            x += (int) (node.positionInParent >> 32);
            y += (int) node.positionInParent;
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public kd0 k() {
        return parent;
    }

    @Override
    public void C(float[] matrix) {
    }

    @Override
    public void F(kd0 source, float[] matrix) {
    }
}
