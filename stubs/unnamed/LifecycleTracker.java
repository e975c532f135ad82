/*
 * Stand-in for AndroidX LifecycleRegistry: holds an owner's lifecycle state and, as it moves,
 * tells each observer the events between the old and the new state.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

public final class LifecycleTracker {
    public final LifecycleSource owner;
    public LifecycleStage state = LifecycleStage.INITIALIZED;
    private final ArrayList<LifecycleEventListener> observers = new ArrayList<>();

    public LifecycleTracker(LifecycleSource owner) {
        this.owner = owner;
    }

    public void checkMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public void addObserver(LifecycleEventListener observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleEventListener observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        checkMainThread("handleLifecycleEvent");
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                moveToState(LifecycleStage.CREATED);
                break;
            case ON_START:
            case ON_PAUSE:
                moveToState(LifecycleStage.STARTED);
                break;
            case ON_RESUME:
                moveToState(LifecycleStage.RESUMED);
                break;
            case ON_DESTROY:
                moveToState(LifecycleStage.DESTROYED);
                break;
            default:
                break;
        }
    }

    /** Steps one state at a time towards target, sending each step's event to the observers. */
    public void moveToState(LifecycleStage target) {
        while (state != target) {
            LifecycleEvent event;
            if (state.compareTo(target) < 0) {
                state = LifecycleStage.values()[state.ordinal() + 1];
                event = state == LifecycleStage.CREATED ? LifecycleEvent.ON_CREATE
                        : state == LifecycleStage.STARTED ? LifecycleEvent.ON_START : LifecycleEvent.ON_RESUME;
            } else {
                event = state == LifecycleStage.RESUMED ? LifecycleEvent.ON_PAUSE
                        : state == LifecycleStage.STARTED ? LifecycleEvent.ON_STOP : LifecycleEvent.ON_DESTROY;
                state = state == LifecycleStage.CREATED ? LifecycleStage.DESTROYED : LifecycleStage.values()[state.ordinal() - 1];
            }
            for (LifecycleEventListener observer : new ArrayList<>(observers)) {
                observer.onStateChanged(owner, event);
            }
        }
    }
}
