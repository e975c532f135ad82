/*
 * Holds a layout direction, style, density controller and config, plus a style derived once at
 * construction and the last width and height, which both start as NaN.
 */
package unnamed;

public final class LayoutCache {
    public static LayoutCache sharedInstance;
    public final LayoutDirection context;
    public final Route style;
    public final DensityImpl controller;
    public final Target config;
    public final Route derivedStyle;
    /**
     * NaN compares unequal to every float, itself included.
     */
    public float lastWidth;
    public float lastHeight;
    /** What a text node lays out through this cache; stateBits counts its rebuilds. */
    public String label;
    public Route route;
    public Target target;
    public int maxCount;
    public boolean multiline;
    public int minWidth;
    public int maxWidth;
    public long stateBits;

    /** Drops the cached sizes so the next use measures again. */
    public void reset() {
        this.lastWidth = Float.NaN;
        this.lastHeight = Float.NaN;
    }

    public LayoutCache(LayoutDirection context, Route style, DensityImpl controller, Target config) {
        this.context = context;
        this.style = style;
        this.controller = controller;
        this.config = config;
        this.derivedStyle = RouteFactory.createRoute(style, context);
        this.lastWidth = Float.NaN;
        this.lastHeight = Float.NaN;
    }
}
