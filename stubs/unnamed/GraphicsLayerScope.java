/*
 * Stand-in for Compose's GraphicsLayerScope as set by a transform block: scale, alpha and origin.
 */
package unnamed;

public class GraphicsLayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public long transformOrigin = MarkValue.Center;

    public void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public void h(float value) {
        alpha = value;
    }

    public void i(float value) {
        alpha = value;
    }

    public void setTransformOrigin(long origin) {
        transformOrigin = origin;
    }
}
