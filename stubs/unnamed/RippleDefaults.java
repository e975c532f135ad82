/*
 * Stand-in for Material3's default ripple.
 */
package unnamed;

public final class RippleDefaults {
    public static final RippleSpec SPEC = new RippleSpec(Float.NaN, true);

    private RippleDefaults() {
    }
}
