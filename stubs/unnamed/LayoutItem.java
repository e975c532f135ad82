/*
 * Stand-in for Compose's Placeable of a line: its measured height and where it was placed.
 */
package unnamed;

public class LayoutItem {
    public int measuredHeight;
    public long position;
    public float zIndex;
    public OffsetDrawer layerBlock;

    public void placeAt(long position, float zIndex, OffsetDrawer layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }
}
