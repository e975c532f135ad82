/*
 * Converts colors from one l21 color space to another through a single 3x3 matrix built once in
 * the constructor. The matrix goes from source RGB through XYZ to destination RGB and brings in
 * the adaptation matrix from j2.c.b when the white points differ. a decodes a packed color,
 * linearizes it with the source transfer function, multiplies by the matrix, re-encodes with the
 * destination transfer function, and keeps alpha unchanged.
 */
package unnamed;

public final class ChromaticAdaptation extends gn {
    public final float[] transform;
    public final l21 source;
    public final l21 destination;

    public ChromaticAdaptation(l21 source, l21 destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        float[] adaptation = j2.c.b;
        eq1 sourceWhitePoint = source.d;
        float[] sourceToXyz = source.i;
        eq1 destinationWhitePoint = destination.d;
        float[] destinationFromXyz = destination.j;
        // With identical white points no adaptation is needed, and the matrix is simply
        // destination-from-XYZ times source-to-XYZ.
        if (nb0.m(sourceWhitePoint, destinationWhitePoint)) {
            this.transform = nb0.F(destinationFromXyz, sourceToXyz);
            return;
        }
        float[] sourceWhite = sourceWhitePoint.a();
        float[] destinationWhite = destinationWhitePoint.a();
        eq1 d50 = b5.q;
        float[] adaptedSource = sourceToXyz;
        // Each side whose white point differs from b5.q is combined with the adaptation toward the
        // reference white (0.964212, 1.0, 0.825188). The destination side is rebuilt from
        // destination.i and passed through nb0.B before use.
        if (!nb0.m(sourceWhitePoint, d50)) {
            adaptedSource = nb0.F(nb0.j(adaptation, sourceWhite, new float[]{0.964212f, 1.0f, 0.825188f}), sourceToXyz);
        }
        if (!nb0.m(destinationWhitePoint, d50)) {
            destinationFromXyz = nb0.B(nb0.F(nb0.j(adaptation, destinationWhite, new float[]{0.964212f, 1.0f, 0.825188f}), destination.i));
        }
        this.transform = nb0.F(destinationFromXyz, adaptedSource);
    }

    @Override
    public final long a(long color) {
        float red = hj.g(color);
        float green = hj.f(color);
        float blue = hj.d(color);
        float alpha = hj.c(color);
        h21 toLinear = this.source.p;
        float linearRed = (float) toLinear.b(red);
        float linearGreen = (float) toLinear.b(green);
        float linearBlue = (float) toLinear.b(blue);
        float[] matrix = this.transform;
        // The matrix is read column-major, so elements 0, 1 and 2 scale red. With an identity
        // matrix, x, y and z equal the linear red, green and blue.
        float x = (matrix[6] * linearBlue) + ((matrix[3] * linearGreen) + (matrix[0] * linearRed));
        float y = (matrix[7] * linearBlue) + ((matrix[4] * linearGreen) + (matrix[1] * linearRed));
        float z = (matrix[8] * linearBlue) + ((matrix[5] * linearGreen) + (matrix[2] * linearRed));
        l21 target = this.destination;
        h21 fromLinear = target.m;
        return b5.a((float) fromLinear.b(x), (float) fromLinear.b(y), (float) fromLinear.b(z), alpha, target);
    }
}
