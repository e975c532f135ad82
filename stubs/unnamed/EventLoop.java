/*
 * Stand-in for kotlinx's EventLoop, as far as the unconfined resumes use it: useCount counts the
 * nested resumes running on this thread (unconfined ones count 1 << 32), and tasks resumed while
 * one runs wait in a queue instead of nesting deeper.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EventLoop {
    public long useCount;
    private final ArrayDeque<DispatchedTask> unconfinedQueue = new ArrayDeque<>();

    public void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? 1L << 32 : 1L;
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= unconfined ? 1L << 32 : 1L;
    }

    public void dispatchUnconfined(DispatchedTask task) {
        unconfinedQueue.addLast(task);
    }

    public boolean processUnconfinedEvent() {
        DispatchedTask task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
