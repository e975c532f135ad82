/*
 * Stand-in for Compose's TransformOrigin value: two fractions packed as float bits in a long.
 */
package unnamed;

public final class MarkValue {
    // both fractions 0.5
    public static final long Center = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
    public final long packedValue;

    public MarkValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
