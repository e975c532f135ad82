/*
 * Thread factory of the gateway executor (kind 2): one daemon thread named "gateway".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ConnectionStatePlaceholder implements ThreadFactory {
    public final byte kind;

    public ConnectionStatePlaceholder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "gateway");
        thread.setDaemon(true);
        return thread;
    }
}
