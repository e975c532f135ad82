/*
 * Stand-in for Compose's Dp value class: a float in density-independent pixels.
 */
package unnamed;

public final class DensityIndependentPixels {
    public final float value;

    public DensityIndependentPixels(float a) {
        this.value = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DensityIndependentPixels && Float.compare(value, ((DensityIndependentPixels) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return DpOperations.dpToString(value);
    }
}
