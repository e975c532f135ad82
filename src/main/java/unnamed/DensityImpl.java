/*
 * Value holder for a density and a font scale, with equality on both.
 */
package unnamed;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DensityImpl)) {
            return false;
        }
        DensityImpl other = (DensityImpl) o;
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.density, other.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, other.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.density) * 31;
        return Float.hashCode(this.fontScale) + result;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ")";
    }
}
