/*
 * Stand-in for the state of an animated layer transform: parameters, last scale, alpha and origin, and the velocity tracker.
 */
package unnamed;

public class LayerAnimationState {
    public AnimationParams params;
    // start time in nanoseconds of the monotonic source
    public long startTimeNanos;
    public float lastScale;
    public float lastAlpha;
    // the last packed transform origin
    public long lastOrigin;
    public VelocityTracker1D velocityTracker;
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
