/*
 * Stand-in for Compose's Rect(offset, size): a float rectangle from a packed offset and size.
 */
package unnamed;

public final class RectMath {
    private RectMath() {
    }

    public static BoundsRect rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new BoundsRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size));
    }
}
