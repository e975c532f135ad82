/*
 * Stand-in for AndroidX OnBackPressedDispatcher: keeps back callbacks (Function0, the newest
 * first) and hands a back press to the newest one, or to fallback when there is none. Once given
 * the window's OnBackInvokedDispatcher it also answers the system back gesture.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public final class BackCallback {
    public final Runnable fallback;
    private final ArrayList<Function0> callbacks = new ArrayList<>();
    private final OnBackInvokedCallback invokedCallback = this::onBackPressed;

    public BackCallback(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Function0 callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Function0 callback) {
        callbacks.remove(callback);
    }

    public void setInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback);
    }

    public void onBackPressed() {
        if (callbacks.isEmpty()) {
            fallback.run();
        } else {
            callbacks.get(callbacks.size() - 1).invoke();
        }
    }
}
