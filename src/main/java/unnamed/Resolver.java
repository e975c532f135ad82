/*
 * Computes a long result from a size, scale factor and layout direction.
 */
package unnamed;

public abstract class Resolver {
    /** The position animation and the optional alignment an OffsetPlacer owned by this reads. */
    public HitboxAnimation hitboxAnim;
    public Aligner randomRouter;

    public abstract long resolve(long size, long scaleFactor, LayoutDirection layoutDirection);
}
