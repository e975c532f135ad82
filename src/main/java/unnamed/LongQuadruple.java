/*
 * Immutable group of four longs named left, top, right and bottom, equal only when PackedLongEquality.a holds for
 * every pair of fields.
 */
package unnamed;

public final class LongQuadruple {
    public final long bottom;
    public final long left;
    public final long right;
    public final long top;

    public LongQuadruple(long left, long top, long right,
                         long bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuadruple)) {
            return false;
        }
        LongQuadruple other = (LongQuadruple) obj;
        if (!PackedLongEquality.a(this.left, other.left)) {
            return false;
        }
        if (!PackedLongEquality.a(this.top, other.top)) {
            return false;
        }
        if (!PackedLongEquality.a(this.right, other.right)) {
            return false;
        }
        return PackedLongEquality.a(this.bottom, other.bottom);
    }

    public int hashCode() {
        // Folds left, top and right in that order with multiplier 31 through Formatting.mixLong,
        // then adds bottom's hash, so equal fields always give equal hashes.
        return Long.hashCode(this.bottom) + Formatting.mixLong(
                Formatting.mixLong(Long.hashCode(this.left) * 31, 31,
                                   this.top), 31, this.right);
    }
}
