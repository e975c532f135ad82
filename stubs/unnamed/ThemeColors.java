/*
 * Stand-in for Material3's ColorScheme (its colour roles as packed sRGB colours) with the switch
 * colours derived from it, built on first use and kept here.
 */
package unnamed;

public class ThemeColors extends ColorPalette {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long surface;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long surfaceContainerHighest;
    public final long outline;
    public final long error;
    public ColorSet cachedSwitchColors;

    public ThemeColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long surface,
            long onSurface, long onSurfaceVariant, long surfaceContainerHighest, long outline, long error) {
        super(primary);
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.surface = surface;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.outline = outline;
        this.error = error;
    }

    /** The colour of a role. */
    public final long color(ColorToken token) {
        switch (token) {
            case PRIMARY: return primary;
            case ON_PRIMARY: return onPrimary;
            case PRIMARY_CONTAINER: return primaryContainer;
            case ON_PRIMARY_CONTAINER: return onPrimaryContainer;
            case SURFACE: return surface;
            case ON_SURFACE: return onSurface;
            case ON_SURFACE_VARIANT: return onSurfaceVariant;
            case SURFACE_CONTAINER_HIGHEST: return surfaceContainerHighest;
            case OUTLINE: return outline;
            default: return error;
        }
    }
}
