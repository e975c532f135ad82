/*
 * Keeps one shared Canvas. getCanvas unwraps a CanvasApi, which must be a PlatformCanvas, to its
 * native Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas getCanvas(CanvasApi canvas) {
        canvas.getClass();
        return ((PlatformCanvas) canvas).nativeCanvas;
    }
}
