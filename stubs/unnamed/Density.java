/*
 * Stand-in for Compose's Density: pixels per dp and the font scale, with the conversions built on them.
 */
package unnamed;

public interface Density extends ScreenDensity {
    float getDensity();

    float getFontScale();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    // dp in pixels
    default float toPx(float dp) {
        return dp * getDensity();
    }

    // A TextUnit (value's float bits in the low half, 1L << 32 marking sp) in pixels.
    default float toPx(long textUnit) {
        float value = Float.intBitsToFloat((int) textUnit);
        return (textUnit & (1L << 32)) != 0 ? value * getFontScale() * getDensity() : value;
    }

    // Pixels as an sp TextUnit.
    default long toSp(float px) {
        return (1L << 32) | (Float.floatToRawIntBits(px / (getFontScale() * getDensity())) & 0xffffffffL);
    }
}
