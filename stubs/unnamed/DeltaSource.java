/*
 * Stand-in for Compose's IntRect under another name: the anchor bounds a popup is positioned
 * against (see IntRectBounds).
 */
package unnamed;

public class DeltaSource extends IntRectBounds {
    public DeltaSource(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
