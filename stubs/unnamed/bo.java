/*
 * Stand-in for the Material3 tokens of a labelled switch row: vertical centring, start text
 * alignment, the spacing and paddings (dp), and the label's text size, weight, line height and
 * letter spacing (TextUnits in sp).
 */
package unnamed;

public final class bo {
    public static final ld a = new AxisBias(0.0f);
    /** TextAlign.Start. */
    public static final byte b = 5;
    public static final float c = 12.0f;
    public static final float d = 16.0f;
    public static final float e = 12.0f;
    public static final long h = sp(14.0f);
    public static final v20 i = new v20(500);
    public static final long j = sp(20.0f);
    public static final long k = sp(0.1f);

    private bo() {
    }

    private static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
