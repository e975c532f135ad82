/*
 * Maps one float coordinate through output.transferTo relative to ds. The input is packed into a
 * float pair together with the midpoint of ds's other axis, and the mapped coordinate on the same
 * axis is unpacked from the result.
 */
package unnamed;

public final class ScaledFloatMapper {
    public final byte state;
    public final ValueFunction function;

    public ScaledFloatMapper(ValueFunction function, byte state) {
        this.state = state;
        this.function = function;
    }

    // case 0 maps a y value at the horizontal centre of ds, otherwise an x value at its vertical centre
    public final float mapFloat(float input, SampleSource ds, SampleSource output) {
        switch (state) {
            case 0:
                long size = ds.length();
                int width = (int) (size >> 32);
                // Width is in the high 32 bits of length(). For example, width 200 gives a
                // midpoint of 100.0, packed as float bits into the high half, with the input's
                // bits in the low half.
                long halfWidth = Float.floatToRawIntBits((float) width / 2.0F);
                long y = Float.floatToRawIntBits(input) & 0xffffffffL;
                long mapped = output.transferTo(ds, y | halfWidth << 32);
                int low = (int) (mapped & 0xffffffffL);
                return Float.intBitsToFloat(low);
            default:
                long fullSize = ds.length();
                // Height comes from the low 32 bits. Here the input goes in the high half and the
                // midpoint in the low half, and the high half of the result is returned.
                int height = (int) (fullSize & 0xffffffffL);
                long halfHeight = Float.floatToRawIntBits((float) height / 2.0F);
                long x = Float.floatToRawIntBits(input);
                long position = halfHeight & 0xffffffffL | (x << 32);
                long result = output.transferTo(ds, position);
                return Float.intBitsToFloat((int) (result >> 32));
        }
    }
}
