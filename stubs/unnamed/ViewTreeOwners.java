/*
 * Stand-in for Compose's ViewTreeOwners: the view a composition is hosted in and its
 * lifecycle owner.
 */
package unnamed;

import android.view.View;

public final class ViewTreeOwners {
    public final View view;
    public final LifecycleOwner lifecycleOwner;

    public ViewTreeOwners(View a, LifecycleOwner lifecycleOwner) {
        this.view = a;
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
