/*
 * Stand-in for Compose's chromatic Adaptation (obfuscated): b is the cone response matrix
 * (column-major) used to adapt between white points; c is the Bradford transform.
 */
package unnamed;

public final class j2 {
    public static final j2 c = new j2(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    public final float[] b;

    public j2(float[] b) {
        this.b = b;
    }
}
