/*
 * Sets a view's pointer icon from a PointerIconSpec: a SystemPointerIcon maps to its own system
 * type, and anything else maps to system type 1000.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void applyPointerIcon(View view, PointerIconSpec pointerIcon) {
        Context context = view.getContext();
        PointerIcon systemIcon;
        if (pointerIcon instanceof SystemPointerIcon) {
            systemIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon) pointerIcon).type);
        } else {
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        // The icon is set only when it differs from the current one, so repeat calls leave the
        // view untouched.
        if (!Objects2.areEqual(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }
    }
}
