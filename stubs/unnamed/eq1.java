/*
 * Stand-in for Compose's WhitePoint (obfuscated): a white point by its CIE xy chromaticity.
 */
package unnamed;

public final class eq1 {
    public final float x;
    public final float y;

    public eq1(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // The white point as CIE XYZ with Y = 1.
    public float[] a() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }
}
