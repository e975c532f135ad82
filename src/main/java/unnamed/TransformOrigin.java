/*
 * Holds a layer's transform settings, starting from the identity: scale 1, no translation or
 * rotation, camera distance 8 and the origin at TransformOrigin2.Center.
 */
package unnamed;

public final class TransformOrigin {

    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float cameraDistance = 8.0F;

    public long transformOrigin;


    public TransformOrigin() {
        scaleX = 1F;
        scaleY = 1F;
        transformOrigin = TransformOrigin2.Center;
    }


}
