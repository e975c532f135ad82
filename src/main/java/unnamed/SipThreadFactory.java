/*
 * Makes the daemon threads of the SIP stacks, named by kind: 4 the pjsua2 account executor, 5
 * the pjsua2 worker thread, 7 the built-in user agent's executor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SipThreadFactory implements ThreadFactory {
    public final byte kind;

    public SipThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, kind == 4 ? "pjsua2-executor" : kind == 5 ? "pjsua" : "sip-ua");
        thread.setDaemon(true);
        return thread;
    }
}
