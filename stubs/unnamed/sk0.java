/*
 * Stand-in for Compose's Matrix: a 4x4 transform kept as 16 floats in column-major order (a),
 * the identity when made with no values.
 */
package unnamed;

public final class sk0 {
    public final float[] a;

    public sk0(float[] values) {
        this.a = values;
    }

    public sk0() {
        this(new float[]{1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f});
    }
}
