/*
 * Stand-in for two floats packed in a long (first in the high 32 bits), e.g. a scale pair.
 */
package unnamed;

public final class PackedFloats {
    public final long packed;

    public PackedFloats(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedFloats && ((PackedFloats) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
