/*
 * Stand-in for Compose's AndroidImageBitmap: an image backed by an Android Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class AndroidImageBitmap {
    public final Bitmap bitmap;

    public AndroidImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
