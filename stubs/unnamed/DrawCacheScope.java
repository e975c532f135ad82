/*
 * Stand-in for Compose's CacheDrawScope: the size and layout direction being drawn for, and
 * onDraw, which keeps the draw block to run for them.
 */
package unnamed;

public final class DrawCacheScope {
    public final Params params;
    public DrawLambda drawBlock;

    public DrawCacheScope(Params params) {
        this.params = params;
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
