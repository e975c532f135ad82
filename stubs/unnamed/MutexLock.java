/*
 * Stand-in for Kotlin's Mutex: a lock a mutation holds while it runs.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public final class MutexLock {
    public final Semaphore permit = new Semaphore(1);
}
