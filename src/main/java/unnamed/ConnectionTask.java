/*
 * Runs one of three deferred jobs chosen by kind, reading the four Object fields differently for
 * each kind. Kind 0 applies a privileged-service state change to a GatewayManager, but only if
 * that change still matches the client's current state and service, and then activates or releases
 * audio. Kind 1 records a call error on a GatewayManager if the given CallManager is still its
 * bridge, and may restart the gateway once a call has ended. Any other kind runs a
 * PjsuaThreadManager worker loop: it signals startup through a latch, then drains the transport
 * queue until the transport is closed and the queue is empty.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

public final class ConnectionTask implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 are gateway updates, and every other value runs the
     * worker loop.
     */
    public final byte kind;
    public final Object owner;
    public final Object state;
    public final Object detail;
    public final Object value;

    public ConnectionTask(Object owner, Object state, Object detail, Object value, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.detail = detail;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GatewayManager owner1 = (GatewayManager) this.owner;
                ConnectionState next = (ConnectionState) this.state;
                IPrivilegedService service = (IPrivilegedService) this.detail;
                String status = (String) this.value;
                // Drops stale updates: if the client has moved to another state or service since
                // this task was queued, nothing changes.
                if (owner1.shizukuClient.state == next && owner1.shizukuClient.service == service) {
                    MutableStateFlow gatewayState = owner1.gatewayState;
                    // Compare-and-set retry loop: it reads the current ConnectionInfo, builds a
                    // copy carrying the new state and status, and retries if another writer
                    // replaced the value in between, so no concurrent update is lost.
                    do {
                        Object old = gatewayState.getValue();
                        ConnectionInfo current = (ConnectionInfo) old;
                        ConnectionInfo updated = ConnectionInfo.copy(current, next, status, null, null, null, false, false, false, false, false, false, null, null, false, false, 0, false, false, false, null, null, false, false, false, false, false, null, null, null, 536870908);
                        if (gatewayState.compareAndSet(old, updated)) {
                            break;
                        }
                    } while (true);
                    // Any state other than CONNECTED, or CONNECTED without a service, counts as
                    // unusable: audio is released and health is reported with the status text.
                    if (next != ConnectionState.CONNECTED || service == null) {
                        owner1.audioController.release();
                        owner1.setPrivilegedHealth(null, status);
                    } else {
                        owner1.audioController.activate();
                        // A pending dialer change that is still marked active is retried now that
                        // the service is available.
                        RoleRequest pending = owner1.pendingDialerChange;
                        if (pending != null) {
                            if (pending.needsShizuku) {
                                owner1.retryDialerChange();
                            }
                        }
                        owner1.scheduleUpdate();
                    }
                }
                return;
            case 1:
                GatewayManager owner2 = (GatewayManager) this.owner;
                CallManager callManager = (CallManager) this.state;
                CallRecord record = (CallRecord) this.detail;
                String error = (String) this.value;
                // Only the current bridge may report; a CallManager that was replaced after this
                // task was queued is ignored.
                if (owner2.bridge == callManager) {
                    MutableStateFlow gatewayState = owner2.gatewayState;
                    // Same retry loop as kind 0, but this copy writes only the error into the
                    // ConnectionInfo.
                    do {
                        Object old = gatewayState.getValue();
                        ConnectionInfo current = (ConnectionInfo) old;
                        ConnectionInfo updated = ConnectionInfo.copy(current, null, null, null, null, null, false, false, false, false, false, false, error, null, false, false, 0, false, false, false, null, null, false, false, false, false, false, null, null, null, 536868863);
                        if (gatewayState.compareAndSet(old, updated)) {
                            break;
                        }
                    } while (true);
                    owner2.updateGatewayBinding();
                    // The gateway restarts only when the call record has an end time and the call
                    // session has not started.
                    if (record.endedAt != null) {
                        if (!owner2.callSession.hasCalls) {
                            owner2.restartGateway();
                        }
                    }
                }
                return;
            default:
                PjsuaThreadManager owner3 = (PjsuaThreadManager) this.owner;
                PatternHolder failure = (PatternHolder) this.state;
                CountDownLatch countDownLatch = (CountDownLatch) this.detail;
                WorkerLoop transport = (WorkerLoop) this.value;
                Unit unit = Unit.INSTANCE;
                try {
                    try {
                        // Runs before the latch is counted down, so the waiting thread is released
                        // only after this step succeeds or its failure is recorded.
                        owner3.sessionStore.invoke();
                    } catch (Throwable startError) {
                        // Startup failed: report it to the waiting thread and skip the loop.
                        try {
                            failure.error = startError;
                        } finally {
                            // Counting down in finally releases the waiter even if storing the
                            // error throws.
                            countDownLatch.countDown();
                        }
                        return;
                    }
                    countDownLatch.countDown();
                    // The loop exits only when, after a drain, the transport is closed and its
                    // queue is empty, so items queued before the close are still processed.
                    while (true) {
                        owner3.drainQueue(transport);
                        if (transport.shutdown && ((LinkedBlockingQueue) transport.queue).isEmpty()) {
                            break;
                        }
                        owner3.accountStore.invoke();
                    }
                } catch (Throwable loopError) {
                    // On a loop failure the transport is shut down before the error is reported;
                    // the finally block shuts it down again in every case.
                    PjsuaThreadManager.shutdown(transport);
                    owner3.handler.invoke(loopError);
                } finally {
                    PjsuaThreadManager.shutdown(transport);
                    try {
                        // A final drain after shutdown handles anything still queued. Because of
                        // the nested finally, callStore is closed and the transport future is
                        // completed even if this drain throws; a close error completes the future
                        // exceptionally and is logged.
                        owner3.drainQueue(transport);
                    } finally {
                        try {
                            owner3.callStore.invoke();
                            ((CompletableFuture) transport.future).complete(unit);
                        } catch (Throwable closeError) {
                            ((CompletableFuture) transport.future).completeExceptionally(closeError);
                            owner3.logger.invoke(closeError);
                        }
                    }
                }
        }
    }
}
