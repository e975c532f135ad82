/*
 * Stand-in for the window configuration a modifier node builds from its locals: the context, the
 * density and the window's width and height in pixels.
 */
package unnamed;

import android.content.Context;

public final class WindowConfig {
    public final Context context;
    public final Density density;
    public final int width;
    public final int height;

    public WindowConfig(Context context, Density density, int width, int height) {
        this.context = context;
        this.density = density;
        this.width = width;
        this.height = height;
    }
}
