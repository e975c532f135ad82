/*
 * Stand-in for Compose's GraphicsLayer: a recorded drawing's position, size, pivot and transform; recording is left to the views.
 */
package unnamed;

public class LayerState {
    // packed Offset.Unspecified
    public static final long UNSPECIFIED = 9205357640488583168L;
    public final GraphicsLayer graphicsLayer = new GraphicsLayer();
    public long pivot = UNSPECIFIED;
    public long topLeft;
    public long size;
    public long cachedSize = UNSPECIFIED;
    public boolean needsUpdate;
    public Density density;
    public LayoutDirection layoutDirection;
    public Object drawCallback;
    public boolean recorded;

    public void setBounds(long topLeft, long size) {
        this.topLeft = topLeft;
        this.size = size;
    }

    public void setPivot(long pivot) {
        this.pivot = pivot;
    }

    public void update() {
        cachedSize = size;
        needsUpdate = false;
    }

    public void record() {
        recorded = true;
    }
}
