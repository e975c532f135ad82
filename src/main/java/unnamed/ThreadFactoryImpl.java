/*
 * Makes the app's daemon threads, named by kind: 0 the call manager's scheduler, 1 the cellular
 * leg worker, 3 a media bridge ticker (which runs at the highest priority), 4 the pjsua2 account
 * executor, 5 the pjsua2 worker thread, 7 the built-in user agent's executor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class ThreadFactoryImpl implements ThreadFactory {
    public final byte kind;

    public ThreadFactoryImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name;
        switch (this.kind) {
            case 0:
                name = "call-manager";
                break;
            case 1:
                name = "cellular-call";
                break;
            case 3:
                name = "media-bridge";
                break;
            case 4:
                name = "pjsua2-executor";
                break;
            case 5:
                name = "pjsua";
                break;
            default:
                name = "sip-ua";
                break;
        }
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        if (this.kind == 3) {
            thread.setPriority(Thread.MAX_PRIORITY);
        }
        return thread;
    }
}
