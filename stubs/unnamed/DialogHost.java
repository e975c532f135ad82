/*
 * Stand-in for Compose's DialogWrapper: the Android dialog (i) a Dialog composable shows, and its
 * dismiss action (h).
 */
package unnamed;

import android.app.Dialog;

public final class DialogHost {
    public final Dialog i;
    public final DialogAction h;

    public DialogHost(Dialog dialog) {
        this.i = dialog;
        this.h = new DialogAction(this, (byte) 1);
    }

    public void show() {
        i.show();
    }
}
