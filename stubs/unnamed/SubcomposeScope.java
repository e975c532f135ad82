/*
 * Stand-in for Compose's SubcomposeLayoutState scope: the direction (layoutDirection), density (density) and font scale (fontScale) of the pass.
 */
package unnamed;

public final class SubcomposeScope {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1f;
    public float fontScale = 1f;
}
