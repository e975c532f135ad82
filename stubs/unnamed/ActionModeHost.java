/*
 * Stand-in for Compose's Android text toolbar: the view that shows the floating action mode and
 * the mode currently shown. Not on the render path.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeHost {
    public final View view;
    public ActionMode actionMode;

    public ActionModeHost(View view) {
        this.view = view;
    }
}
