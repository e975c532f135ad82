/*
 * Value type whose equality and hash combine the one stored float with zero constants, so only
 * value can make two instances differ.
 */
package unnamed;

/** One float value compared alongside four fixed zero components. */
public final class DpValue {

    public final float value;

    /** Equal when the other object is a DpValue with an equal value. */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (!(other instanceof DpValue)) {
                return false;
            }
            final boolean fontScaleBit = DpUtils.equal((float) 0.0f, (float) 0.0f);
            if (fontScaleBit) {
                if (DpUtils.equal((float) 0.0f, (float) 0.0f)) {
                    if (DpUtils.equal((float) 0.0f, (float) 0.0f)) {
                        // Only this check depends on the two instances; the checks around it
                        // compare 0.0f with 0.0f, so when they pass, the result follows the value
                        // comparison.
                        if (DpUtils.equal(this.value, ((DpValue) other)
                                .value)) {
                            if (DpUtils.equal((float) 0.0f, (float) 0.0f)) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return false;
        }

    }

    @Override
    public final int hashCode() {
        int value;
        final int fromDpUnitFloat;
        final int fromTextGeometric;
        final int fromNonLinearFontScaleBit;
        // The hash is built through combineHash with multiplier 31, folding in the zero constants
        // and value in a fixed order, so equal values give equal hashes.
        value = (Float.hashCode((float) 0.0f) * 31);
        fromNonLinearFontScaleBit = Formatting.combineHash((float) 0.0f, value, 31);
        fromTextGeometric = Formatting.combineHash((float) 0.0f, fromNonLinearFontScaleBit, 31);
        fromDpUnitFloat = Formatting.combineHash(this.value, fromTextGeometric, 31);
        return Float.hashCode((float) 0.0f) + fromDpUnitFloat;
    }

    public DpValue(final float value) {
        this.value = value;
    }
}
