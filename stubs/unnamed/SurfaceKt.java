/*
 * Stand-in for Material 3's Surface (surface): the content drawn on the surface's colours.
 */
package unnamed;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void surface(ChainableModifier modifier, Object shape, long color, long contentColor, float elevation,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
