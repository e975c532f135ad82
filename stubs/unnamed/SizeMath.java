/*
 * Stand-in for Compose's IntSize.toSize: packed int width and height to packed floats.
 */
package unnamed;

public final class SizeMath {
    private SizeMath() {
    }

    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
