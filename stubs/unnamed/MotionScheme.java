/*
 * Stand-in for Material3's MotionScheme tokens as the switch names them.
 */
package unnamed;

public final class MotionScheme {
    public static final FastEffectsKind FastSpatial = FastEffectsKind.FastSpatial;

    private MotionScheme() {
    }
}
