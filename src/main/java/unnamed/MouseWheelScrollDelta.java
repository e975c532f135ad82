/*
 * Immutable wheel scroll delta made of a packed offset value, a timestamp and a flag; merge
 * combines two of them into a new instance, and equals, hashCode and toString treat it as a value
 * type.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Values are combined with PackedOffset.plus and the later timestamp wins, but the flag always
     * comes from this instance; for example, (a, 100, true) merged with (b, 250, false) gives
     * (plus(a,b), 250, true).
     */
    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        return new MouseWheelScrollDelta(PackedOffset.plus(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MouseWheelScrollDelta) {
            MouseWheelScrollDelta other = (MouseWheelScrollDelta) obj;
            // The packed value is compared through PackedOffset.areEqual rather than with ==.
            return PackedOffset.areEqual(this.value, other.value) && this.timeMillis == other.timeMillis && this.shouldApplyImmediately == other.shouldApplyImmediately;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCodeC = Formatting.mixLong(Long.hashCode(this.value) * 31, 31, this.timeMillis);
        return Boolean.hashCode(this.shouldApplyImmediately) + hashCodeC;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + PackedOffset.describe(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
