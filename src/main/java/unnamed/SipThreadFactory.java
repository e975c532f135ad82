/*
 * Makes the daemon threads of the built-in SIP stack, named by kind: 7 is the user agent's
 * executor thread.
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
        Thread thread = new Thread(runnable, kind == 7 ? "sip-ua" : "sip-" + kind);
        thread.setDaemon(true);
        return thread;
    }
}
