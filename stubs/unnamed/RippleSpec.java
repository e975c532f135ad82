/*
 * Stand-in for Material3's ripple configuration: the ripple's radius (dp; NaN sizes it to the
 * component) and whether it is bounded.
 */
package unnamed;

public final class RippleSpec {
    public final float radius;
    public final boolean bounded;

    public RippleSpec(float radius, boolean bounded) {
        this.radius = radius;
        this.bounded = bounded;
    }
}
