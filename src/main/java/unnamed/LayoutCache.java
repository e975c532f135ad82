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

    public LayoutCache(LayoutDirection context, Route style, DensityImpl controller, Target config) {
        this.context = context;
        this.style = style;
        this.controller = controller;
        this.config = config;
        this.derivedStyle = StyleDefaults.c(style, context);
        this.lastWidth = Float.NaN;
        this.lastHeight = Float.NaN;
    }
}
