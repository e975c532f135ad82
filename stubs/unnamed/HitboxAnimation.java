/*
 * Stand-in for a placement animation: whether it runs and the position it animates to.
 */
package unnamed;

public class HitboxAnimation {
    public boolean enabled;
    public long endX;

    public boolean isEnabled() {
        return enabled;
    }
}
