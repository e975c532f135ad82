/*
 * Stand-in for Compose's Placeable: a measured width (width) and height (height), and where its parent
 * placed it (a packed int offset).
 */
package unnamed;

public class MeasuredPlaceable {
    public int d;
    public int e;
    public long position;

    public MeasuredPlaceable(int width, int height) {
        this.d = width;
        this.e = height;
    }

    public void placeAt(long position) {
        this.position = position;
    }
}
