/*
 * Stand-in for the state of an animated layer transform: parameters, last scale, alpha and origin, and the velocity tracker.
 */
package unnamed;

public class m91 {
    public AnimationParams c;
    // start time in nanoseconds of the monotonic source
    public long d;
    public float f;
    public float g;
    // the last packed transform origin
    public long h;
    public xo1 j;
    public boolean enabled;

    public boolean b() {
        return enabled;
    }
}
