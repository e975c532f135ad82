/*
 * Stand-in for Compose's AndroidImageBitmap: an image backed by an Android Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class m6 {
    public final Bitmap bitmap;

    public m6(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
