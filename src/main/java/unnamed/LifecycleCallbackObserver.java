/*
 * Drives a recomposition loop from lifecycle events. Create launches a task in the given scope
 * built from the starter, the loop and the source. Start opens the drawing host's waiter gate,
 * resuming everything queued, then unpauses the loop's clock. Stop pauses the clock and destroy
 * cancels the loop. Pause, resume and any are ignored.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleCallbackObserver implements LifecycleEventListener {
    public final CoroutineScope scope;
    /**
     * May be null; a start event then skips the gate step and only unpauses the clock.
     */
    public final MonotonicFrameClock callbackQueue;
    public final RecomposeLoop stateHolder;
    public final PatternHolder starter;

    public LifecycleCallbackObserver(CoroutineScope scope, MonotonicFrameClock callbackQueue, RecomposeLoop stateHolder, PatternHolder starter) {
        this.scope = scope;
        this.callbackQueue = callbackQueue;
        this.stateHolder = stateHolder;
        this.starter = starter;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        // Holds at most one continuation, taken under stateLock and resumed only after the lock is
        // released, so resumed code never runs while holding it.
        CancellableContinuationImpl awaiter = null;
        switch (event) {
            case ON_CREATE:
                CoroutineLaunchers.launch(this.scope, null, new RecomposeLoopJob(this.starter, this.stateHolder, source, this, null, (byte) 7), 1);
                return;
            case ON_START:
                MonotonicFrameClock clock = this.callbackQueue;
                if (clock != null) {
                    ViewDrawingHost viewDrawingHost = (ViewDrawingHost) clock.drawingHost;
                    synchronized (viewDrawingHost.lock) {
                        boolean isOpen;
                        // Re-entering the same monitor is reentrant in Java, so this inner read
                        // cannot deadlock.
                        synchronized (viewDrawingHost.lock) {
                            isOpen = viewDrawingHost.open;
                        }
                        if (!isOpen) {
                            // swap the waiter lists, open and resume everything that was waiting
                            ArrayList arrayList = (ArrayList) viewDrawingHost.waiters;
                            // After the swap the old list is drained and then becomes the spare,
                            // so the two lists alternate without reallocation.
                            viewDrawingHost.waiters = (ArrayList) viewDrawingHost.spare;
                            viewDrawingHost.spare = arrayList;
                            viewDrawingHost.open = true;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) arrayList.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            // Cleared so the list is empty when it is next swapped back in, and no
                            // waiter is resumed twice.
                            arrayList.clear();
                        }
                    }
                }
                RecomposeLoop holder = this.stateHolder;
                synchronized (holder.stateLock) {
                    // Only the first start after a stop takes the awaiter; a repeated start while
                    // running leaves it alone.
                    if (holder.clockPaused) {
                        holder.clockPaused = false;
                        awaiter = holder.takeAwaiter();
                    }
                }
                if (awaiter != null) {
                    Unit unit = Unit.INSTANCE;
                    ((CancellableContinuationImpl) awaiter).resume(unit);
                    return;
                }
                return;
            case ON_STOP:
                RecomposeLoop holder2 = this.stateHolder;
                synchronized (holder2.stateLock) {
                    // Set unconditionally, so repeated stops are harmless.
                    holder2.clockPaused = true;
                    return;
                }
            case ON_DESTROY:
                this.stateHolder.cancel();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                return;
            default:
                // Reached for no known event value; every constant has a case above.
                SharedConfig.noWhenBranchMatched();
                return;
        }
    }
}
