/*
 * Stand-in for Compose's ViewTreeOwners (obfuscated): the view a composition is hosted in and its
 * lifecycle owner.
 */
package unnamed;

import android.view.View;

public final class xl {
    public final View a;
    public final tf0 lifecycleOwner;

    public xl(View a, tf0 lifecycleOwner) {
        this.a = a;
        this.lifecycleOwner = lifecycleOwner;
    }

    public tf0 d() {
        return lifecycleOwner;
    }
}
