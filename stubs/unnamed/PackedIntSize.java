/*
 * Stand-in for Compose's IntSize boxed as an object: width in the high 32 bits, height in the low
 * 32 bits.
 */
package unnamed;

public final class PackedIntSize {
    public final long value;

    public PackedIntSize(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntSize && ((PackedIntSize) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
