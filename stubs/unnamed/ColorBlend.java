/*
 * Stand-in for Compose's Color.compositeOver: a colour drawn over an opaque background, as the
 * resulting opaque colour (packed sRGB).
 */
package unnamed;

public final class ColorBlend {
    private ColorBlend() {
    }

    public static long compositeOver(long color, long background) {
        int top = UiNode.argb(color);
        int bottom = UiNode.argb(background);
        float alpha = ((top >>> 24) & 0xff) / 255f;
        int r = Math.round(((top >> 16) & 0xff) * alpha + ((bottom >> 16) & 0xff) * (1 - alpha));
        int g = Math.round(((top >> 8) & 0xff) * alpha + ((bottom >> 8) & 0xff) * (1 - alpha));
        int b = Math.round((top & 0xff) * alpha + (bottom & 0xff) * (1 - alpha));
        return ColorScheme.argb(0xff000000L | (r << 16) | (g << 8) | b);
    }
}
