/*
 * Stand-in for Compose's ColorMatrix: twenty floats.
 */
package unnamed;

public final class MatrixValues {
    public final float[] values;

    public MatrixValues(float[] values) {
        this.values = values;
    }
}
