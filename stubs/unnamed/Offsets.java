/*
 * Stand-in for Compose's Offset helpers on packed float pairs: times scales both, copy$default
 * replaces one coordinate (mask 1 keeps x and sets y, mask 2 keeps y and sets x).
 */
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static long times(long offset, float factor) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    public static long copy(long offset, float value, int mask) {
        return (mask & 1) != 0 ? pack(x(offset), value) : pack(value, y(offset));
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
