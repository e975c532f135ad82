/*
 * Stand-in for Material 3's ColorScheme: colours by token, the warning/onSurface colour read
 * directly (onSurfaceColor), and the colour sets derived from it once and cached (topAppBarColors top bar colours,
 * linkTextColors link text styles).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TokenColorScheme {
    /** Colour per token; tokens not set take w. */
    public final Map colors = new HashMap();
    public final long onSurfaceColor;
    public TopAppBarColors topAppBarColors;
    public LinkTextColors linkTextColors;

    public TokenColorScheme(long onSurface) {
        this.onSurfaceColor = onSurface;
    }
}
