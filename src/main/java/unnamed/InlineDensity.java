/*
 * Static helpers that store two floats in one long and format such a long as text. No instance is
 * needed.
 */
package unnamed;

/**
 * Packs a density and a font scale into one long.
 */
public abstract class InlineDensity {
    public static final int KIND = 0;

    /** Both halves NaN. */
    public static final long UNSPECIFIED = InlineDensity.pack(Float.NaN, Float.NaN);

    /**
     * Density in the high 32 bits, font scale in the low 32 bits.
     * Uses floatToRawIntBits so NaN patterns are preserved exactly.
     */
    public static long pack(float density, float fontScale) {
        // Masking the low half keeps a fontScale whose bit pattern has its top bit set from
        // sign-extending over the density bits. Example: pack(2f, 1f) gives 0x400000003F800000.
        return ((long) Float.floatToRawIntBits(density)) << 32
                | ((long) Float.floatToRawIntBits(fontScale)) & 0xFFFFFFFFL;
    }

    /** Readable form of a packed value. */
    public static String describe(long packed) {
        // The high half is read back as density and the low half as font scale, mirroring pack.
        float scale = Float.intBitsToFloat((int) (packed >> 32));
        float fontScale = Float.intBitsToFloat((int) packed);
        return "InlineDensity(density=" + scale + ", fontScale=" + fontScale + ")";
    }
}
