/*
 * Lifecycle listener that, on ON_CREATE only, takes the activity's OnBackInvokedDispatcher and
 * passes it to backCallback.b; every other event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar implements LifecycleEventListener {
    public final BackCallback backCallback;
    public final HostActivity activity;

    public BackCallbackRegistrar(BackCallback backCallback, HostActivity activity) {
        this.backCallback = backCallback;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
            // getClass() acts as a null check: a null dispatcher throws NullPointerException here
            // instead of reaching backCallback.
            onBackInvokedDispatcher.getClass();
            backCallback.setInvokedDispatcher(onBackInvokedDispatcher);
        }
    }
}
