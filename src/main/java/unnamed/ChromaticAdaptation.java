/*
 * Converts colors from one Rgb color space to another through a single 3x3 matrix built once in
 * the constructor. The matrix goes from source RGB through XYZ to destination RGB and brings in
 * the adaptation matrix from Adaptation.BRADFORD.b when the white points differ. a decodes a packed color,
 * linearizes it with the source transfer function, multiplies by the matrix, re-encodes with the
 * destination transfer function, and keeps alpha unchanged.
 */
package unnamed;

public final class ChromaticAdaptation extends Connector {
    public final float[] transform;
    public final Rgb source;
    public final Rgb destination;

    public ChromaticAdaptation(Rgb source, Rgb destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        float[] adaptation = Adaptation.BRADFORD.matrix;
        WhitePoint sourceWhitePoint = source.d;
        float[] sourceToXyz = source.transform;
        WhitePoint destinationWhitePoint = destination.d;
        float[] destinationFromXyz = destination.inverseTransform;
        // With identical white points no adaptation is needed, and the matrix is simply
        // destination-from-XYZ times source-to-XYZ.
        if (ColorMatrixAndTextHelpers.whitePointsEqual(sourceWhitePoint, destinationWhitePoint)) {
            this.transform = ColorMatrixAndTextHelpers.F(destinationFromXyz, sourceToXyz);
            return;
        }
        float[] sourceWhite = sourceWhitePoint.toXyz();
        float[] destinationWhite = destinationWhitePoint.toXyz();
        WhitePoint d50 = ColorShapeHelpers.D50_WHITE_POINT;
        float[] adaptedSource = sourceToXyz;
        // Each side whose white point differs from ColorShapeHelpers.D50_WHITE_POINT is combined with the adaptation toward the
        // reference white (0.964212, 1.0, 0.825188). The destination side is rebuilt from
        // destination.i and passed through ColorMatrixAndTextHelpers.B before use.
        if (!ColorMatrixAndTextHelpers.whitePointsEqual(sourceWhitePoint, d50)) {
            adaptedSource = ColorMatrixAndTextHelpers.F(ColorMatrixAndTextHelpers.chromaticAdaptation(adaptation, sourceWhite, new float[]{0.964212f, 1.0f, 0.825188f}), sourceToXyz);
        }
        if (!ColorMatrixAndTextHelpers.whitePointsEqual(destinationWhitePoint, d50)) {
            destinationFromXyz = ColorMatrixAndTextHelpers.B(ColorMatrixAndTextHelpers.F(ColorMatrixAndTextHelpers.chromaticAdaptation(adaptation, destinationWhite, new float[]{0.964212f, 1.0f, 0.825188f}), destination.transform));
        }
        this.transform = ColorMatrixAndTextHelpers.F(destinationFromXyz, adaptedSource);
    }

    @Override
    public final long a(long color) {
        float red = BoxedColor.red(color);
        float green = BoxedColor.green(color);
        float blue = BoxedColor.blue(color);
        float alpha = BoxedColor.c(color);
        DoubleFunction toLinear = this.source.p;
        float linearRed = (float) toLinear.b(red);
        float linearGreen = (float) toLinear.b(green);
        float linearBlue = (float) toLinear.b(blue);
        float[] matrix = this.transform;
        // The matrix is read column-major, so elements 0, 1 and 2 scale red. With an identity
        // matrix, x, y and z equal the linear red, green and blue.
        float x = (matrix[6] * linearBlue) + ((matrix[3] * linearGreen) + (matrix[0] * linearRed));
        float y = (matrix[7] * linearBlue) + ((matrix[4] * linearGreen) + (matrix[1] * linearRed));
        float z = (matrix[8] * linearBlue) + ((matrix[5] * linearGreen) + (matrix[2] * linearRed));
        Rgb target = this.destination;
        DoubleFunction fromLinear = target.m;
        return ColorShapeHelpers.colorOf((float) fromLinear.b(x), (float) fromLinear.b(y), (float) fromLinear.b(z), alpha, target);
    }
}
