/*
 * Runs one of two cleanup jobs, chosen by the constructor that built it. Mode 0 removes the
 * registration record stored under a string key from a backend's provider map, but only when the
 * boolean is set. Mode 1 tears down a SIP session in a fixed order: it cancels two scheduled
 * futures, hangs up every call, unregisters, shuts down and deletes the account, and can release
 * the transport. Each step catches its own Throwable and logs it, so a failing step never skips
 * the ones after it. The same three fields hold different types in each mode, so run casts them
 * according to mode.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import org.pjsip.pjsua2.Account;

public final class SipShutdownTask implements Function0 {
    /**
     * 0 from the string-key constructor and 1 from the session constructor; run treats any value
     * other than 0 as a session shutdown.
     */
    public final byte mode;
    public final Object target;
    /**
     * In mode 0 this flag decides whether the record is removed at all; in mode 1 it decides
     * whether the transport is released.
     */
    public final boolean closeTransport;
    /**
     * Holds the String key in mode 0 and the CountDownLatch in mode 1, so it is typed as Object.
     */
    public final Object doneLatch;

    public SipShutdownTask(boolean closeTransport, SwitchBackend target, String key) { this.mode = 0; this.closeTransport = closeTransport; this.target = target; this.doneLatch = key; }

    public SipShutdownTask(CallOwner session, boolean closeTransport, CountDownLatch doneLatch) { this.mode = 1; this.target = session; this.closeTransport = closeTransport; this.doneLatch = doneLatch; }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                boolean remove = closeTransport;
                SwitchBackend store = (SwitchBackend) target;
                String key = (String) doneLatch;
                if (remove) {
                    SavedStateRegistryAttacher owner = (SavedStateRegistryAttacher) store.target;
                    Object map = owner.components;
                    // The monitor held is owner.components even though the removal is from
                    // owner.providers, so other code touching providers must lock the same object
                    // to stay consistent with this step.
                    synchronized (map) {
                        // The removed record is not used; a key with no entry simply removes
                        // nothing.
                        RegistrationRecord record = (RegistrationRecord) owner.providers.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                CallOwner session = (CallOwner) target;
                boolean closeTransport = this.closeTransport;
                CountDownLatch doneLatch = (CountDownLatch) this.doneLatch;
                Unit unit = Unit.INSTANCE;
                // Every cleanup step is attempted; a failing step is logged and the next one still runs.
                try {
                    Object refreshResult;
                    try {
                        Future refresh = session.refreshFuture;
                        // cancel(false) lets a task that is already running finish instead of
                        // interrupting it; when no future was ever scheduled the result is null
                        // rather than a failure.
                        refreshResult = refresh != null ? Boolean.valueOf(refresh.cancel(false)) : null;
                    } catch (Throwable t) {
                        refreshResult = new FailureResult(t);
                    }
                    Throwable refreshError = ResultUtils.exceptionOrNull(refreshResult);
                    if (refreshError != null) {
                        session.logger.error("RTP polling cleanup failed", refreshError);
                    }
                    Object retryResult;
                    try {
                        Future retry = session.retryFuture;
                        retryResult = retry != null ? Boolean.valueOf(retry.cancel(false)) : null;
                    } catch (Throwable t) {
                        retryResult = new FailureResult(t);
                    }
                    Throwable retryError = ResultUtils.exceptionOrNull(retryResult);
                    if (retryError != null) {
                        session.logger.error("re-register cleanup failed", retryError);
                    }
                    // Each call is hung up with NORMAL; if one hangup throws, it is logged and the
                    // loop moves on to the next call.
                    for (SipCall call : (List<SipCall>) CollectionUtils.toList(session.calls.values())) {
                        Object hangupResult;
                        try {
                            call.hangupCall(CallState.NORMAL);
                            hangupResult = unit;
                        } catch (Throwable t) {
                            hangupResult = new FailureResult(t);
                        }
                        Throwable hangupError = ResultUtils.exceptionOrNull(hangupResult);
                        if (hangupError != null) {
                            session.logger.error("call hangup failed", hangupError);
                        }
                    }
                    Account account = session.account;
                    if (account != null) {
                        Object unregisterResult;
                        try {
                            account.setRegistration(false);
                            long deadline = System.nanoTime() + 1500000000L;
                            // Pump pjsua events until the unregistration completes or 1.5 s have passed
                            while (!session.ready && System.nanoTime() < deadline) {
                                // Each pass handles events for up to 20 ms before rechecking
                                // session.ready, so within the 1.5 s limit the loop runs about
                                // 1500 / 20 = 75 times when nothing arrives.
                                PjsuaRuntime.endpoint().libHandleEvents(20L);
                            }
                            // A timeout is only logged and is not turned into a failure result, so
                            // shutdown and delete still run.
                            if (!session.ready) {
                                session.logger.error("SIP unregister wait timed out; continuing cleanup", null);
                            }
                            unregisterResult = unit;
                        } catch (Throwable t) {
                            unregisterResult = new FailureResult(t);
                        }
                        Throwable unregisterError = ResultUtils.exceptionOrNull(unregisterResult);
                        if (unregisterError != null) {
                            session.logger.error("SIP unregister failed", unregisterError);
                        }
                        Object shutdownResult;
                        try {
                            account.shutdown();
                            shutdownResult = unit;
                        } catch (Throwable t) {
                            shutdownResult = new FailureResult(t);
                        }
                        Throwable shutdownError = ResultUtils.exceptionOrNull(shutdownResult);
                        if (shutdownError != null) {
                            session.logger.error("account shutdown failed", shutdownError);
                        }
                        try {
                            Object deleteResult;
                            try {
                                account.delete();
                                deleteResult = unit;
                            } catch (Throwable t) {
                                deleteResult = new FailureResult(t);
                            }
                            Throwable deleteError = ResultUtils.exceptionOrNull(deleteResult);
                            if (deleteError != null) {
                                session.logger.error("account deletion failed", deleteError);
                            }
                        } finally {
                            // The account reference is cleared however delete ends, so a later run
                            // finds it null and skips the whole account block.
                            session.account = null;
                        }
                    }
                    // The transport is looked up by the account config's id and handle, so
                    // accountConfig must still be set at this point.
                    if (closeTransport) {
                        Object transportResult;
                        try {
                            PjsuaRuntime.releaseTransport(session.accountConfig.transport, session.accountConfig.transportPort);
                            transportResult = unit;
                        } catch (Throwable t) {
                            transportResult = new FailureResult(t);
                        }
                        Throwable transportError = ResultUtils.exceptionOrNull(transportResult);
                        if (transportError != null) {
                            session.logger.error("transport cleanup failed", transportError);
                        }
                    }
                    return unit;
                } finally {
                    // These run even if something escapes the per-step catches, so the failure
                    // handler is always detached and any thread waiting on the latch is always
                    // released.
                    PjsuaRuntime.workerHandlers.remove(session.workerFailureHandler);
                    doneLatch.countDown();
                }
            }
        }
    }
}
