/*
 * Stand-in for Compose's packed hit distance: the distance's float bits in the low half, in-layer and expanded-bounds flags above.
 */
package unnamed;

public final class HitDistances {
    private HitDistances() {
    }

    public static float distance(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static boolean isInLayer(long packed) {
        return (packed & (1L << 32)) != 0;
    }

    public static boolean isInExpandedBounds(long packed) {
        return (packed & (1L << 33)) != 0;
    }
}
