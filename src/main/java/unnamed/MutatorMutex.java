/*
 * Keeps at most one pending Mutation and lets a new one replace it unless the new one has lower
 * priority; the replaced mutation's job is cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {
    public final AtomicReference pending = new AtomicReference(null);
    public final MutexLock mutatorMutex = new MutexLock();

    public final void mutate(Mutation mutation) {
        while (true) {
            AtomicReference pending = this.pending;
            Mutation current = (Mutation) pending.get();
            // Equal priority replaces the current mutation; only a strictly lower one is rejected.
            if (current != null && mutation.priority.compareTo(current.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            do {
                if (pending.compareAndSet(current, mutation)) {
                    if (current != null) {
                        current.job.cancel(new MutationCancellation("Mutation interrupted", (byte) 0));
                    }
                    return;
                }
            } while (pending.get() == current);
        }
    }
}
