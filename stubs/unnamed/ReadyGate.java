/*
 * Stand-in for AndroidX's OnBackPressedDispatcher: a back press goes to the callback added last,
 * or to the fallback when there is none.
 */
package unnamed;

import java.util.ArrayList;

public final class ReadyGate {
    public final Runnable fallback;
    public final ArrayList<ReadyAction> callbacks = new ArrayList<>();

    public ReadyGate(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(ReadyAction callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        if (callbacks.isEmpty()) {
            fallback.run();
        } else {
            callbacks.get(callbacks.size() - 1).handleOnBackPressed();
        }
    }
}
