/*
 * Stand-in for Compose's Placeable as seen by placement code: its size and the offset it was placed at.
 */
package unnamed;

public class MeasuredBox {
    public int width;
    public int height;
    public long position;

    // width in the high 32 bits, height in the low
    public long size() {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
