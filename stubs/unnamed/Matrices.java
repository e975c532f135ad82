/*
 * Stand-in for Compose's Matrix: a 4x4 float matrix.
 */
package unnamed;

public final class Matrices {
    private Matrices() {
    }

    public static float[] identity() {
        return new float[]{1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    }
}
