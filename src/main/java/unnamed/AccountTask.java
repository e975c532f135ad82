/*
 * Jobs of the pjsua2 stack that run on CallOwner.executor, chosen by kind. Kind 11 starts an
 * account: it resolves the registrar host (the addresses that may send INVITEs), starts the
 * worker thread with the library, registers the owner's failure handler and posts the account
 * setup (DeferredTask kind 27) to the worker. Any other kind stops the worker thread, which
 * destroys the library, forgets the shared transports and completes the given future.
 */
package unnamed;

import java.net.InetAddress;
import java.util.LinkedHashSet;
import java.util.concurrent.CompletableFuture;

public final class AccountTask implements Runnable {
    public final byte kind;
    public final Object target;

    public AccountTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 11) {
            CallOwner owner = (CallOwner) target;
            if (owner.stopping || owner.workerFailed.get()) return;
            LinkedHashSet sources = new LinkedHashSet();
            try {
                for (InetAddress address : InetAddress.getAllByName(owner.accountConfig.host)) {
                    sources.add(address);
                }
            } catch (Exception e) {
                owner.logger.error("cannot resolve " + owner.accountConfig.host + "; INVITEs accepted from any source", e);
            }
            try {
                PjsuaThreadManager worker = PjsuaRuntime.worker;
                worker.start();
                PjsuaRuntime.workerHandlers.add(owner.workerFailureHandler);
                WorkerLoop loop = worker.runtime;
                if (loop == null || !worker.enqueue(loop, new DeferredTask(owner, sources, (byte) 27))) {
                    throw new IllegalStateException("pjsua2 worker is stopping");
                }
            } catch (Exception e) {
                owner.logger.error("pjsua2 start failed", e);
                owner.updateState(new RegistrationState(false, "start failed: " + e.getMessage()));
            }
            return;
        }
        CompletableFuture future = (CompletableFuture) target;
        try {
            PjsuaRuntime.worker.stop();
            PjsuaRuntime.transports.clear();
            future.complete(Unit.INSTANCE);
        } catch (Throwable e) {
            future.completeExceptionally(e);
        }
    }
}
