/*
 * Stand-in for Material 3's Surface (a): the content drawn on the surface's colours.
 */
package unnamed;

public final class ye1 {
    private ye1() {
    }

    public static void a(tl0 modifier, Object shape, long color, long contentColor, float elevation,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
