/*
 * Stand-in for Compose's SpringSpec: a spring animation's damping ratio, stiffness and visibility
 * threshold.
 */
package unnamed;

public final class SpringConfig implements AnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpringConfig)) {
            return false;
        }
        SpringConfig that = (SpringConfig) other;
        return that.dampingRatio == this.dampingRatio && that.stiffness == this.stiffness
                && Objects2.areEqual(that.visibilityThreshold, this.visibilityThreshold);
    }

    @Override
    public int hashCode() {
        int hash = this.visibilityThreshold != null ? this.visibilityThreshold.hashCode() : 0;
        return (hash * 31 + Float.hashCode(this.dampingRatio)) * 31 + Float.hashCode(this.stiffness);
    }
}
