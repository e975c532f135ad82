/*
 * Stand-in for Compose's AndroidCanvas as a Canvas: the Android canvas it draws on.
 */
package unnamed;

public class PlatformCanvas implements CanvasApi {
    public android.graphics.Canvas nativeCanvas;
}
