/*
 * Stand-in for Compose's resolveDefaults(TextStyle, LayoutDirection): the style with its unset
 * values filled in. The stand-in has no text engine whose defaults could differ, so the style is
 * used as given.
 */
package unnamed;

public final class RouteFactory {
    private RouteFactory() {
    }

    public static Route createRoute(Route style, LayoutDirection layoutDirection) {
        return style;
    }
}
