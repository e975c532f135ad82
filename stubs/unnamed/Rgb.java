/*
 * Stand-in for Compose's Rgb colour space: a its name, h its primaries (xy pairs of
 * red, green, blue), d its white point, i its RGB-to-XYZ matrix and j the inverse (3x3,
 * column-major), e..f the range of its components, g its transfer parameters when it has them, l
 * and o its transfer functions from and to linear values, m and p the same clamped to the range.
 */
package unnamed;

public final class Rgb {
    public final String a;
    public final WhitePoint d;
    public final float e;
    public final float f;
    public final TransferParameters g;
    public final float[] h;
    public final float[] transform;
    public final float[] inverseTransform;
    public final DoubleFunction oetfOrig;
    public final DoubleFunction m;
    public final DoubleFunction eotfOrig;
    public final DoubleFunction p;

    public Rgb(String name, float[] primaries, WhitePoint whitePoint, DoubleFunction oetf, DoubleFunction eotf, float min, float max, TransferParameters transferParameters) {
        this.a = name;
        this.h = primaries;
        this.d = whitePoint;
        this.e = min;
        this.f = max;
        this.g = transferParameters;
        this.transform = toXyz(primaries, whitePoint);
        this.inverseTransform = ColorMatrixAndTextHelpers.B(this.transform);
        this.oetfOrig = oetf;
        this.eotfOrig = eotf;
        this.m = x -> Math.max(min, Math.min(max, oetf.b(x)));
        this.p = x -> eotf.b(Math.max(min, Math.min(max, x)));
    }

    // The primaries' XYZ as columns, each scaled so that RGB (1, 1, 1) gives the white point.
    private static float[] toXyz(float[] primaries, WhitePoint whitePoint) {
        float[] columns = new float[9];
        for (int c = 0; c < 3; c++) {
            float x = primaries[c * 2];
            float y = primaries[c * 2 + 1];
            columns[c * 3] = x / y;
            columns[c * 3 + 1] = 1f;
            columns[c * 3 + 2] = (1f - x - y) / y;
        }
        float[] inverse = ColorMatrixAndTextHelpers.B(columns);
        float[] white = whitePoint.toXyz();
        for (int c = 0; c < 3; c++) {
            float scale = inverse[c] * white[0] + inverse[3 + c] * white[1] + inverse[6 + c] * white[2];
            columns[c * 3] *= scale;
            columns[c * 3 + 1] *= scale;
            columns[c * 3 + 2] *= scale;
        }
        return columns;
    }

    @Override
    public String toString() {
        return a;
    }
}
