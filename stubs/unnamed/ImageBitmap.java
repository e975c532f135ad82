/*
 * Stand-in for Compose's ImageBitmap, wrapping an Android bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
