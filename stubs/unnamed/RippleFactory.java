/*
 * Stand-in for Material3's ripple(): an unbounded ripple of the given radius (dp); bit 0 of
 * defaults keeps it bounded, bit 1 sizes it to the component.
 */
package unnamed;

public final class RippleFactory {
    private RippleFactory() {
    }

    public static RippleSpec create(float radius, int defaults) {
        return new RippleSpec((defaults & 2) != 0 ? Float.NaN : radius, (defaults & 1) != 0);
    }
}
