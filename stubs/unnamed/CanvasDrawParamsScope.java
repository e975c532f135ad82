/*
 * Stand-in for Compose's CanvasDrawScope: its draw parameters in d. Not on the render path.
 */
package unnamed;

public final class CanvasDrawParamsScope {
    public final Params d = new Params();

    /** Density, layout direction, canvas and packed size of the current draw. */
    public static final class Params {
        public Density a;
        public LayoutDirection b;
        public ComposeCanvas c;
        public long d;
    }
}
