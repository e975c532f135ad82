/*
 * Converts sizes by a single linear font scale: map divides by fontScale and unmap multiplies, so
 * the two are inverses; with fontScale 1.5, map(24) gives 16 and unmap(16) gives 24.
 */
package unnamed;

public final class LinearFontScaleConverter implements FloatMapper {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override // unnamed.FloatMapper
    public final float map(float f) {
        return f / this.fontScale;
    }

    @Override // unnamed.FloatMapper
    public final float unmap(float f) {
        return f * this.fontScale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and tells 0.0 from -0.0, which matches
        // Float.hashCode below.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }
}
