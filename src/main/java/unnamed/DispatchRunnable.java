/*
 * Runs one of many queued jobs chosen by kind, casting its three untyped arguments to the types
 * that case needs. Kinds 1 and 2 place an outbound cellular call for a gateway leg through
 * Telecom, then fail it if Telecom never reports it. Kinds 3 to 6 open an audio tap and then
 * accept, retry or abandon it on the call's handler, each first checking the audio generation.
 * Kind 0 starts a floating action mode, 7 loads an emoji font, 8 and 9 start or update SIP
 * registration, and 10 and the rest hand tasks to a pjsua thread manager.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telecom.PhoneAccountHandle;
import android.view.ActionMode;

import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final byte kind;

    /**
     * The meaning of each argument depends on kind. A wrong pairing fails with ClassCastException
     * when run.
     */
    public DispatchRunnable(Object a, Object b, Object c, byte kind) {
        this.kind = kind;
        this.arg1 = a;
        this.arg2 = b;
        this.arg3 = c;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0: {
                ActionModeHost host = (ActionModeHost) arg1;
                MenuOwner owner = (MenuOwner) arg2;
                ActionModeSession session = (ActionModeSession) arg3;
                ActionMode start = host.view.startActionMode(new ActionModeCallback(owner), ActionMode.TYPE_FLOATING);
                // The started mode is stored on the host. A null result means no mode was shown,
                // so the session is closed rather than left open.
                host.actionMode = start;
                if (start == null) session.close();
                break;
            }
            case 1: {
                CallState forbidden = CallState.FORBIDDEN;
                CallState unavailable = CallState.UNAVAILABLE;
                CellularGateway gateway = (CellularGateway) this.arg1;
                GatewayCall gatewayCall = (GatewayCall) this.arg2;
                String digits = (String) this.arg3;

                // The checks run in a fixed order, and each one ends the leg. An already finished
                // leg is ignored. A disabled gateway gives UNAVAILABLE, a missing CALL_PHONE
                // permission gives FORBIDDEN, and any non-gateway call or pending dial gives BUSY.
                if (gatewayCall.isTerminated()) break;
    
                if (!gateway.status.ready) {
                    gatewayCall.postState(unavailable);
                    break;
                }
    
                // checkSelfPermission returns 0 for PERMISSION_GRANTED, and any other value is
                // treated as denied.
                if (gateway.context.checkSelfPermission("android.permission.CALL_PHONE") != 0) {
                    gatewayCall.postState(forbidden);
                    break;
                }
    
                if (gateway.hasCalls || !gateway.pendingOutgoing.isEmpty()) {
                    gateway.logger.log("line busy with a non-gateway call");
                    gatewayCall.postState(CallState.BUSY);
                    break;
                }
    
                Integer requested = gatewayCall.line;
                // The leg's requested slot wins over the gateway default. -2 refuses the call and
                // -1 uses Android's default calling account. Any other value is matched against
                // the active SIMs' slots, and the first match wins. For example, slot 1 with only
                // a slot 0 SIM active leaves handle null.
                int slot = (requested != null) ? requested.intValue() : ((Number) gateway.subscriptionSet.invoke()).intValue();
                PhoneAccountHandle handle;
                switch(slot) {
                    case -2: handle = null; break;
                    case -1: handle = gateway.slotResolver.getDefaultOutgoingAccount(); break;
                    default: handle = null;
                        Iterator it = gateway.slotResolver.getSimSlots().iterator();
                        while (it.hasNext()) {
                            Object item = it.next();
                            SimSlot sim = (SimSlot) item;
                            if (sim.slot != slot) continue;
                            handle = sim.handle;
                            break;
                        }
                }
                // A null handle fails the leg as UNAVAILABLE, after logging which of the three
                // slot cases caused it.
                if (handle == null) {
                    String label;
                    if (slot == -2) {
                        label = "no slot requested; the outbound default is set to refuse";
                    } 
                    else if (slot == -1) {
                        label = "no slot requested and Android has no default SIM for calls";
                    } 
                    else {
                        label = Formatting.withPrefix(slot, "no active SIM in slot ");
                    }
                    gateway.logger.log(label);
                    gatewayCall.postState(unavailable);
                    break;
                }
                Integer simSlot = gateway.slotResolver.getSlotIndex(handle);
                SystemClock.elapsedRealtime();
                // The pending call is added and the call state refreshed before placeCall, so the
                // call is already tracked when Telecom is asked. Every failure path below removes
                // it again and refreshes the state.
                PendingDial pendingCall = new PendingDial(gatewayCall, digits, simSlot);
                gateway.pendingOutgoing.add(pendingCall);
                gateway.updateState();
    
                try {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle);
                    
                    Uri uri = Uri.fromParts("tel", digits, null);
                    gateway.telecomManager.placeCall(uri, bundle);
                    // Only the masked number is logged. The slot shows as ? when the handle maps
                    // to no slot.
                    String number = NumberMasking.mask(digits);
                    Object simNumber = simSlot;
                    String str = "placeCall " + number + " on slot " + (simNumber == null ? "?" : simNumber) + " (leg " + gatewayCall.id + ")";
                    gateway.logger.log(str);
                } catch (SecurityException e) {
                    gateway.pendingOutgoing.remove(pendingCall);
                    gateway.updateState();
                    gateway.logger.log("placeCall permission denied");
                    gatewayCall.postState(forbidden);
                    break;
                } catch (Exception e) {
                    gateway.pendingOutgoing.remove(pendingCall);
                    gateway.updateState();
                    String description = "placeCall failed: " + e;
                    gateway.logger.log(description);
                    gatewayCall.postState(CallState.NETWORK_ERROR);
                    break;
                }
                // give Telecom ten seconds to report the call before failing the leg
                gateway.handler.postDelayed(new DispatchRunnable(gateway, pendingCall, gatewayCall, (byte) 2), 10000L);
                break;
            }

            case 2: {
                CellularGateway gateway = (CellularGateway) this.arg1;
                PendingDial pendingCall = (PendingDial) this.arg2;
                GatewayCall legCall = (GatewayCall) this.arg3;

                // remove is true only while the entry is still pending. Once the entry is gone,
                // the timeout does nothing; otherwise the state is refreshed and the leg fails as
                // NETWORK_ERROR.
                boolean remove = gateway.pendingOutgoing.remove(pendingCall);
                if (remove) {
                    gateway.updateState();
                    String legId = legCall.id;
                    String str = Formatting.concat("leg ", legId, ": Telecom never reported the call");
                    gateway.logger.log(str);
                    legCall.postState(CallState.NETWORK_ERROR);
                }
                break;
            }

            case 3: {
                GatewayCall gatewayCall = (GatewayCall) this.arg1;
                SystemCompat systemCompat = (SystemCompat) this.arg2;
                AudioTapController audioTapController = (AudioTapController) this.arg3;

                SafeExecutor safeExecutor = gatewayCall.muteController;
                Handler mainHandler = gatewayCall.handler;

                // A tap is opened only while the executor still reports the generation given by
                // systemCompat as current. A stale job opens nothing.
                boolean generationMatches = safeExecutor.isCurrent(systemCompat);
                if (generationMatches) {
                    // The tap is opened on this thread. The outcome is posted to the call's
                    // handler, success as kind 4 and an exception as kind 5, so all state checks
                    // happen on that handler.
                    try {
                        DispatchLambda dispatchLambda = new DispatchLambda(gatewayCall, systemCompat, (byte) 10);
                        AudioTap audioTap = audioTapController.open(dispatchLambda);
                        DispatchRunnable tapReady = new DispatchRunnable(gatewayCall, systemCompat, audioTap, (byte) 4);
                        mainHandler.post(tapReady);
                    } catch (Exception e) {
                        Exception error = e;
                        DispatchRunnable tapOpenFailed = new DispatchRunnable(gatewayCall, systemCompat, error, (byte) 5);
                        mainHandler.post(tapOpenFailed);
                    }
                }
                break;
            }

            case 4: {
                GatewayCall gatewayCall = (GatewayCall) this.arg1;
                SystemCompat systemCompat = (SystemCompat) this.arg2;
                AudioTap audioTap = (AudioTap) this.arg3;
                
                // Audio starts only for a CONNECTED call that the gateway still treats as its
                // active call. Otherwise the tap just opened is closed here.
                boolean canStartAudio = false;
                if (gatewayCall.state == CallState2.CONNECTED) {
                    CellularGateway gateway = gatewayCall.gatewayManager;
                    canStartAudio = gateway.isEligibleLeg(gatewayCall);
                }

                if (!canStartAudio) {
                    // The close is wrapped so that a throwing close only produces a log line and
                    // never escapes run.
                    Object result;
                    try {
                        audioTap.close();
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = new FailureResult(t);
                    }
                    if (ResultUtils.exceptionOrNull(result) != null) {
                        CellularGateway gateway = gatewayCall.gatewayManager;
                        String id = gatewayCall.id;
                        String message = "cell " + id + " stale audio close failed";
                        gateway.logger.log(message);
                    }
                    break;
                }

                SafeExecutor safeExecutor = gatewayCall.muteController;
                boolean generationMatches = safeExecutor.isCurrent(systemCompat);
                // For a stale generation, the tap goes to the executor's release instead of being
                // closed directly.
                if (!generationMatches) {
                    safeExecutor.runSafely(audioTap);
                    break;
                }

                // If no tap is active, this one is adopted. If a different tap is active, the new
                // one is released and the existing one kept. If this tap is already active, the
                // code goes on to start audio.
                AudioTap currentTap = (AudioTap) safeExecutor.pending;
                if (currentTap != audioTap) {
                    if (currentTap != null) {
                        safeExecutor.runSafely(audioTap);
                        break;
                    }
                    safeExecutor.pending = audioTap;
                }

                CellularGateway gateway = gatewayCall.gatewayManager;
                String str = "cell " + gatewayCall.id + " audio up";
                gateway.logger.log(str);
                // Audio starts on the tap's channel only after the tap has been recorded as
                // active.
                gatewayCall.setAudioRoute(audioTap.channel);
                break;
            }

            case 5: {
                GatewayCall call = (GatewayCall) this.arg1;
                SystemCompat compat = (SystemCompat) this.arg2;
                Exception e = (Exception) this.arg3;

                SafeExecutor safeExecutor = call.muteController;
                boolean generationMatches = safeExecutor.isCurrent(compat);
                // A failed open is acted on only if the generation is current, the call is the
                // gateway's active call and the call is CONNECTED; otherwise it is ignored.
                if (!generationMatches) break;

                CellularGateway gateway = call.gatewayManager;
                boolean canStartAudio = gateway.isEligibleLeg(call);
                if (!canStartAudio) break;

                if (call.state != CallState2.CONNECTED) break;

                int maxRetries = 5;
                // audioRetries counts failures, and each retry waits 300 ms times that count.
                // Failures 1 to 4 therefore wait 300, 600, 900 and 1200 ms, and the fifth failure
                // hangs up the call.
                call.audioRetries++;
                if (call.audioRetries < maxRetries) {
                    String legLabel = call.id;
                    String errorMessage = e.getMessage();
                    int retryCount = call.audioRetries;
                    String msg = "cell " + legLabel + " audio open failed (" + errorMessage + "); retry " + retryCount;
                    call.gatewayManager.logger.log(msg);
                    
                    long delay = 300L * call.audioRetries;
                    DeferredTask retry = new DeferredTask(call, compat, (byte) 12);
                    RunnableAdapter scheduler = new RunnableAdapter(retry, (byte) 3);
                    // The call object is passed as the Handler token, so these delayed retries can
                    // be removed by that token.
                    call.handler.postDelayed(scheduler, call, delay);
                } 
                else if (call.state == CallState2.CONNECTED) {
                    String legLabel = call.id;
                    String errorMessage = e.getMessage();
                    String msg = "cell " + legLabel + " audio unavailable: " + errorMessage;
                    call.gatewayManager.logger.log(msg);
                    call.fail("audio setup failed");
                }
                break;
            }

            case 6: {
                GatewayCall call = (GatewayCall) this.arg1;
                SystemCompat compat = (SystemCompat) this.arg2;
                String str = (String) this.arg3;
                
                String error = str;
                // Lost audio hangs up only a call that is still CONNECTED and whose audio
                // generation is current, so a report from a replaced tap is ignored.
                boolean stillConnected = call.state == CallState2.CONNECTED;
                if (!stillConnected) break;
                
                SafeExecutor executor = call.muteController;
                boolean generationMatches = executor.isCurrent(compat);
                if (!generationMatches) break;
                
                CellularGateway gateway = call.gatewayManager;
                String message = "cell " + call.id + " audio lost: " + error;
                gateway.logger.log(message);
                call.fail("audio lost");
                break;
            }

            case 7: {
                EmojiDefaultLoader config = (EmojiDefaultLoader) this.arg1;
                PhoneNumbers callback = (PhoneNumbers) this.arg2;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg3;
                try {
                    // A null holder is turned into an exception so it takes the same failure path
                    // as any other error.
                    FontHolder holder = FontProviderUtils.createHolder((Context) config.context);
                    if (holder == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestState requester = (FontRequestState) holder.loader;
                    synchronized(requester.lock) {
                        requester.executor = executor;
                    }
                    holder.loader.load(new FontLoadCallback(callback, executor));
                } catch (Throwable e) {
                    callback.onLoadFailed(e);
                    executor.shutdown();
                }
                break;
            }

            case 8: {
                GatewayManager manager = (GatewayManager) this.arg1;
                CallGateway callGateway = (CallGateway) this.arg2;
                Throwable releaseError = (Throwable) this.arg3;
                boolean started = false;
                // The start goes ahead only if this gateway is still the manager's active one and
                // the manager is started. A replaced or stopped gateway is left alone.
                if (manager.sipStack == callGateway) {
                    started = manager.isRunning();
                }
                if (!started) break;
                try {
                    // A failed release of the previous socket is rethrown so it reaches the catch
                    // below and is published as a start failure.
                    if (releaseError != null) throw new IllegalStateException("previous SIP socket release failed", releaseError);
                    if (callGateway instanceof SipRegistrar) {
                        SipRegistrar registrar = (SipRegistrar) callGateway;
                        RegistrarTask task = new RegistrarTask(registrar, (byte) 3);
                        registrar.post(task);
                        break;
                    }
                    if (!(callGateway instanceof CallOwner)) break;
                    CallOwner account = (CallOwner) callGateway;
                    // An account starts only if it is neither closed nor already starting. Its
                    // state shows registering before the task runs on the shared executor.
                    if (!account.stopping && !account.workerFailed.get()) {
                        RegistrationState pending = new RegistrationState(false, "registering");
                        account.updateState(pending);
                        CallOwner.executor.execute(new AccountTask(account, (byte) 11));
                    }
                    break;
                }
                catch (Throwable th) {
                    Logger.error("SIP start failed", th);
                    MutableStateFlow state = manager.gatewayState;
                    // The value is re-read and compareAndSet retried until it succeeds, so an
                    // update made between the read and the write is not lost.
                    while (true) {
                        Object current = state.getValue();
                        ConnectionInfo info = (ConnectionInfo) current;
                        String reason = Formatting.concat("start failed: ", th.getMessage());
                        RegistrationState pending = new RegistrationState(false, reason);
                        ConnectionInfo updated = ConnectionInfo.copy(info, null, null, null, null, pending, false, false, false, false, false, false, null, null, false, false, 0, false, false, false, null, null, false, false, false, false, false, null, null, null, 536870895);
                        boolean cas = state.compareAndSet(current, updated);
                        if (cas) break;
                    }
                    manager.refreshStatus();
                }
                break;
            }

            case 9: {
                GatewayManager manager = (GatewayManager) this.arg1;
                CallGateway callGateway = (CallGateway) this.arg2;
                RegistrationState pending = (RegistrationState) this.arg3;

                // Registration updates from a gateway that is no longer the active one are
                // dropped.
                boolean isCurrentGateway = manager.sipStack == callGateway;
                if (!isCurrentGateway) break;

                MutableStateFlow state = manager.gatewayState;
                while (true) {
                    Object current = state.getValue();
                    ConnectionInfo info = (ConnectionInfo) current;
                    // This is the same retry loop as kind 8, writing the given registration state
                    // instead of a failure.
                    ConnectionInfo patch = ConnectionInfo.copy(info, null, null, null, null, pending, false, false, false, false, false, false, null, null, false, false, 0, false, false, false, null, null, false, false, false, false, false, null, null, null, 536870895);
                    boolean cas = state.compareAndSet(current, patch);
                    if (cas) break;
                }
                manager.refreshStatus();

                break;
            }

            case 10: {
                PjsuaThreadManager pjsuaThreadManager = (PjsuaThreadManager) this.arg1;
                WorkerLoop transport = (WorkerLoop) this.arg2;
                Function0 task = (Function0) this.arg3;

                // Kind 10 and the default case both forward to submit; they differ only in the
                // task type cast from arg3.
                pjsuaThreadManager.enqueue(transport, task);

                break;
            }

            default: {
                PjsuaThreadManager pjsuaThreadManager = (PjsuaThreadManager) this.arg1;
                WorkerLoop transport = (WorkerLoop) this.arg2;
                CallMonitorTask callMonitorTask = (CallMonitorTask) this.arg3;

                pjsuaThreadManager.enqueue(transport, callMonitorTask);

                break;
            }
        }
	}
}
