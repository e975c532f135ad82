/*
 * Makes the daemon threads of the call side, named by kind: 0 the call manager's scheduler, 1 the
 * cellular leg worker, 3 a media bridge ticker (which runs at the highest priority).
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryImpl implements ThreadFactory {
    public final byte kind;

    public ThreadFactoryImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = this.kind == 0 ? "call-manager" : this.kind == 1 ? "cellular-call" : "media-bridge";
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        if (this.kind == 3) {
            thread.setPriority(Thread.MAX_PRIORITY);
        }
        return thread;
    }
}
