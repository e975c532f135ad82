/*
 * Stand-in for Compose's CacheDrawScope: the size, layout direction and density being drawn for,
 * and onDraw, which keeps the draw block to run for them.
 */
package unnamed;

public final class DrawCacheScope implements Density {
    public final Params params;
    public final Density density;
    public DrawLambda drawBlock;

    public DrawCacheScope(Params params, Density density) {
        this.params = params;
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public Object onDraw(DrawLambda block) {
        this.drawBlock = block;
        return block;
    }

    /** What the cached drawing is for. */
    public interface Params {
        long size();

        LayoutDirection getLayoutDirection();
    }
}
