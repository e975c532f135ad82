/*
 * Stand-in for Compose's DefaultShadowColor: black.
 */
package unnamed;

public final class GraphicsLayerScopeKt {
    public static final long DEFAULT_SHADOW_COLOR = BoxedColor.b;

    private GraphicsLayerScopeKt() {
    }
}
