/*
 * Stand-in for Compose's SubcomposeLayoutState scope (obfuscated): the direction (d), density (e) and font scale (f) of the pass.
 */
package unnamed;

public final class SubcomposeScope {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1f;
    public float fontScale = 1f;
}
