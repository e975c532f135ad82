/*
 * Stand-in for Compose's Matrix: a 4x4 transform kept as 16 floats in column-major order (values),
 * the identity when made with no values.
 */
package unnamed;

public final class Matrix {
    public final float[] a;

    public Matrix(float[] values) {
        this.a = values;
    }

    public Matrix() {
        this(new float[]{1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f});
    }
}
