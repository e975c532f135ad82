/*
 * Stand-in for Compose's AnimationVector4D: four animated components addressed by index 0 to 3.
 */
package unnamed;

public final class AnimationVector4D extends AnimationVector {
    private final float[] values = new float[4];

    public AnimationVector4D(float v1, float v2, float v3, float v4) {
        values[0] = v1;
        values[1] = v2;
        values[2] = v3;
        values[3] = v4;
    }

    @Override
    public float get(int index) {
        return index >= 0 && index < 4 ? values[index] : 0.0f;
    }

    @Override
    public int getSize() {
        return 4;
    }

    @Override
    public AnimationVector newVector() {
        return new AnimationVector4D(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        java.util.Arrays.fill(values, 0.0f);
    }

    @Override
    public void set(float value, int index) {
        if (index >= 0 && index < 4) {
            values[index] = value;
        }
    }
}
