/*
 * Small jobs run on an executor or a handler, by kind: 0 replies to an adb command that has not
 * finished in time, 2 runs a call manager task and logs its failure, 5 wires an adb command's
 * reply to its completion, 11 releases the built-in SIP stack's socket after unregistering and
 * completes the future given with it.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ProcessReader implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ProcessReader(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((PendingReply) first).replyTimeout((String) second);
                break;
            case 2:
                try {
                    ((Function0) first).invoke();
                } catch (Throwable e) {
                    ((CallManager) second).logger.warn("call manager task failed: " + e);
                }
                break;
            case 5:
                ((Function0) second).invoke();
                break;
            default: {
                SipRegistrar registrar = (SipRegistrar) first;
                CompletableFuture done = (CompletableFuture) second;
                try {
                    UdpTransport transport = registrar.transport;
                    if (transport != null) {
                        transport.close();
                    }
                    done.complete(Unit.INSTANCE);
                } catch (Throwable e) {
                    done.completeExceptionally(e);
                }
                break;
            }
        }
    }
}
