/*
 * Stand-in for Compose's SubcomposeLayoutState scope (obfuscated): the direction (d), density (e) and font scale (f) of the pass.
 */
package unnamed;

public final class ie0 {
    public LayoutDirection d = LayoutDirection.Ltr;
    public float e = 1f;
    public float f = 1f;
}
