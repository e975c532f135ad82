/*
 * Stand-in for Compose's GraphicsLayer properties: translation, rotation and scale.
 */
package unnamed;

public class GraphicsLayer {
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1f;
    public float scaleY = 1f;
}
