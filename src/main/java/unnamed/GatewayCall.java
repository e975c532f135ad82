/*
 * Runs one cellular call leg as a Session on top of an android.telecom Call. The public entry
 * points only post tasks to the handler, and onGatewayState moves the session through PROCEEDING,
 * CONNECTED and ENDED from integer states. Ending first goes through releaseResources, which
 * cancels handler work tagged with this object, clears the mute controller, detaches the media
 * listener, restores the microphone mute and stops DTMF. It then goes through end, which
 * unregisters the callback, sets ENDED and always removes the leg from the gateway. Once set,
 * terminalState fixes the reported outcome.
 */
package unnamed;

import android.os.Handler;
import android.telecom.Call;
import android.telecom.DisconnectCause;

import io.github.pelrebex.voicesipagent.telephony.GatewayInCallService;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A cellular call leg handled through Android Telecom; its work is posted to
 * the given handler.
 */
public final class GatewayCall extends Session {

    /**
     * Has at most one worker thread, started on demand and dropped after 100 ms idle; the
     * unbounded queue makes tasks run one at a time in submission order.
     */
    public static final ThreadPoolExecutor EXECUTOR;
    public volatile Call telecomCall;
    /**
     * When non-null, isTerminated becomes true and this value takes priority in
     * getDisconnectState.
     */
    public volatile CallState terminalState;
    public volatile boolean releasedToUser;
    public int audioRetries;
    public boolean dtmfPlaying;
    public final CellularGateway gatewayManager;
    public final Handler handler;
    public final SafeExecutor muteController;
    /**
     * Holds pairs of a digit and a duration waiting to be played; playNextDtmf drains it and
     * releaseResources clears it.
     */
    public final ArrayDeque dtmfQueue;
    public final CallCallbackAdapter callCallback;
    /** muteController and gatewayManager under the names the audio-open retry reads. */
    public final SafeExecutor executor;
    public final CellularGateway stopPolicy;

    static {
        final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
        final ThreadFactoryImpl factory = new ThreadFactoryImpl((byte) 1);
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        EXECUTOR = new ThreadPoolExecutor(0, 1, 100L, unit, queue, factory);
    }

    public GatewayCall(String id, CallDirection direction, Party party, String remote, Integer slot, CellularGateway gateway, Handler handler) {
        super(id, "cellular", direction, party, remote, slot);
        this.gatewayManager = gateway;
        this.handler = handler;
        this.muteController = new SafeExecutor(new DispatchLambda(this, id, (byte) 9));
        this.dtmfQueue = new ArrayDeque();
        this.callCallback = new CallCallbackAdapter(this, (byte) 1);
        this.executor = this.muteController;
        this.stopPolicy = gateway;
    }

    @Override
    public final void onSetup() {
        final TaskRunner runnable = new TaskRunner(this, (byte) 4);
        this.handler.post(runnable);
    }

    @Override
    public final void disconnect(CallState a) {
        final CallStateTask nVar = new CallStateTask(this, a, (byte) 1);
        this.handler.post(nVar);
    }

    @Override
    public final void onKey(char digit, int durationMs) {
        final KeyTask runnable = new KeyTask(this, digit, durationMs);
        this.handler.post(runnable);
    }

    /**
     * Unlike stop, this does nothing once a terminal state exists, and it always records
     * NETWORK_ERROR.
     */
    public final void fail(String reason) {
        if (this.isTerminated()) {
            return;
        }
        this.gatewayManager.logger.log("cell " + this.id + " stopping: " + reason);
        final CallState state = this.terminalState = CallState.NETWORK_ERROR;
        this.releaseResources();
        final Call telecomCall = this.telecomCall;
        if (telecomCall != null) {
            this.disconnectCall(telecomCall);
        }
        this.end(state);
    }

    /**
     * Checks an existing terminalState first, then the DisconnectCause code, then falls back to
     * NORMAL. Code 1 (ERROR) becomes NOT_FOUND if the reason contains INVALID_NUMBER or
     * UNOBTAINABLE, and NETWORK_ERROR otherwise. Code 3 (REMOTE) and unlisted codes give NORMAL on
     * a connected call and UNAVAILABLE before that, so a remote hang-up before answer yields
     * UNAVAILABLE.
     */
    public final CallState getDisconnectState() {
        final CallState unavailable = CallState.UNAVAILABLE;
        final CallState disconnect = CallState.NORMAL;
        final CallState terminalState = this.terminalState;
        if (terminalState != null) {
            return terminalState;
        }
        final Call telecomCall = this.telecomCall;
        if (telecomCall != null) {
            final Call.Details details = telecomCall.getDetails();
            if (details != null) {
                final DisconnectCause disconnectCause = details.getDisconnectCause();
                if (disconnectCause != null) {
                    final boolean active = state == CallState2.CONNECTED;
                    final String reason = disconnectCause.getReason();
                    // A null reason counts as empty, and upper-casing with Locale.ROOT keeps the
                    // substring checks independent of the device language.
                    final String upperCase = (reason != null ? reason : "").toUpperCase(Locale.ROOT);
                    switch (disconnectCause.getCode()) {
                        case 1:
                            return TextUtils2.contains(upperCase, "INVALID_NUMBER", false) || TextUtils2.contains(upperCase, "UNOBTAINABLE", false) ? CallState.NOT_FOUND : CallState.NETWORK_ERROR;
                        case 2: {
                            // terminalState is volatile and is read again here, so a value set
                            // since the first check still wins over NORMAL.
                            final CallState complete = this.terminalState;
                            return complete != null ? complete : disconnect;
                        }
                        case 3:
                            return active ? disconnect : unavailable;
                        case 4:
                            return CallState.CANCELLED;
                        case 5:
                            return CallState.NO_ANSWER;
                        case 6:
                            return CallState.REJECTED;
                        case 7:
                            return CallState.BUSY;
                        case 8:
                            return CallState.FORBIDDEN;
                        case 11:
                        case 12:
                            return disconnect;
                        default:
                            return active ? disconnect : unavailable;
                    }
                }
            }
        }
        final CallState complete = this.terminalState;
        return complete != null ? complete : disconnect;
    }

    /**
     * Any exception from Telecom is caught and only its class name is logged, so a failed
     * disconnect never interrupts the ending sequence.
     */
    public final void disconnectCall(final Call call) {
        Object a;
        try {
            // A ringing inbound call is rejected rather than disconnected.
            if (CallUtils.callState(call) == 2 && this.type == CallDirection.INBOUND) {
                call.reject(false, null);
            } else {
                call.disconnect();
            }
            a = Unit.INSTANCE;
        } catch (Throwable a2) {
            a = new FailureResult(a2);
        }
        final Throwable error = ResultUtils.exceptionOrNull(a);
        if (error != null) {
            String simpleName = error.getClass().getSimpleName();
            String str = "cell " + this.id + " disconnect failed: " + simpleName;
            this.gatewayManager.logger.log(str);
        }
    }

    public final void postState(CallState a) {
        final CallStateTask nVar = new CallStateTask(this, a, (byte) 0);
        this.handler.post(nVar);
    }

    /**
     * Does nothing once ENDED. The Telecom callback is unregistered before the state change,
     * ignoring failures. removeLeg sits in finally, so the gateway drops the leg even if setState
     * throws.
     */
    public final void end(final CallState a) {
        if (this.state == CallState2.ENDED) {
            return;
        }
        this.releaseResources();
        final Call telecomCall = this.telecomCall;
        if (telecomCall != null) {
            try {
                telecomCall.unregisterCallback(this.callCallback);
            } catch (Throwable unused) {
            }
        }
        try {
            if (this.setState(CallState2.ENDED, a)) {
                this.gatewayManager.logger.log("cell " + this.id + " ended: " + a);
            }
        } finally {
            this.gatewayManager.removeLeg(this);
        }
    }

    public final boolean isTerminated() {
        return this.terminalState != null || this.state == CallState2.ENDED;
    }

    /**
     * Keeps an already recorded terminalState and otherwise uses NETWORK_ERROR. Unlike fail, it
     * still runs for a leg that is terminated but not yet ENDED.
     */
    public final void stop(String reason) {
        if (this.state == CallState2.ENDED) {
            return;
        }
        this.gatewayManager.logger.log("cell " + this.id + " stopping: " + reason);
        CallState a = this.terminalState;
        if (a == null) {
            a = CallState.NETWORK_ERROR;
        }
        this.terminalState = a;
        this.releaseResources();
        final Call telecomCall = this.telecomCall;
        if (telecomCall != null) {
            this.disconnectCall(telecomCall);
        }
        this.end(a);
    }

    /**
     * State 7 ends the leg with the derived disconnect state even after termination; other values
     * are ignored once terminated. 0, 1, 2, 8, 9 and 11 move the session to PROCEEDING. 3 fails a
     * connected leg as on hold, and 4 handles activation. 10 records NORMAL and releases resources
     * without ending the leg.
     */
    public final void onGatewayState(int state) {
        final CallState2 dialing = CallState2.CONNECTED;
        if (state == 7) {
            this.end(this.getDisconnectState());
            return;
        }
        if (!this.isTerminated()) {
            if (state != 0 && state != 1 && state != 2) {
                if (state == 3) {
                    if (this.state == dialing) {
                        this.fail("gateway call put on hold");
                    }
                    return;
                }
                if (state == 4) {
                    // An inbound leg that turns active before reaching CONNECTED here, and was not
                    // released to the user, was answered on the handset, so it ends as CANCELLED
                    // instead of being bridged.
                    if (this.type == CallDirection.INBOUND && !this.releasedToUser && this.state.compareTo(dialing) < 0) {
                        this.gatewayManager.logger.log("cell " + this.id + " answered on the phone; releasing it to the user");
                        this.end(CallState.CANCELLED);
                        return;
                    }
                    // Only the transition into CONNECTED continues. After that, the leg must still
                    // be eligible and claimLeg must succeed; either failure fails the leg with
                    // NETWORK_ERROR.
                    if (this.setState(dialing, null)) {
                        this.gatewayManager.logger.log("cell " + this.id + " active");
                        if (!this.gatewayManager.isEligibleLeg(this)) {
                            this.fail("call no longer eligible");
                            return;
                        }
                        try {
                            if (!this.gatewayManager.claimLeg(this)) {
                                throw new IllegalStateException("microphone mute state unavailable");
                            }
                        } catch (Exception e) {
                            this.fail("microphone mute failed: " + e.getClass().getSimpleName());
                            return;
                        }
                        // Clears the previous controller state and runs any pending AudioTap
                        // before storing and dispatching a fresh token, so dispatchAudioEvent can
                        // drop work tied to an older token.
                        final SafeExecutor muteController = this.muteController;
                        muteController.state = null;
                        final AudioTap pending = (AudioTap) muteController.pending;
                        muteController.pending = null;
                        if (pending != null) {
                            muteController.runSafely(pending);
                        }
                        final SystemCompat on = new SystemCompat((byte) 16);
                        muteController.state = on;
                        this.dispatchAudioEvent(on);
                        return;
                    }
                    return;
                }
                switch (state) {
                    case 8:
                    case 9:
                    case 11:
                        break;
                    case 10:
                        this.terminalState = CallState.NORMAL;
                        this.releaseResources();
                        return;
                    default:
                        return;
                }
            }
            this.setState(CallState2.PROCEEDING, null);
        }
    }

    /**
     * Submits work only if the token is still current and the leg is eligible; the work then runs
     * on the gateway's executor with the current settings.
     */
    public final void dispatchAudioEvent(final SystemCompat a) {
        if (!muteController.isCurrent(a)) {
            return;
        }
        if (!this.gatewayManager.isEligibleLeg(this)) {
            return;
        }
        final AudioTapController bfSettings = this.gatewayManager.settings;
        this.gatewayManager.executor.execute(new DispatchRunnable(this, a, bfSettings, (byte) 3));
    }

    /**
     * Removes one queued entry on every call. If the call is missing, not CONNECTED or terminated,
     * it only clears dtmfPlaying. Otherwise the tone starts and a follow-up task is posted after
     * the entry's duration in ms, tagged with this object so releaseResources can cancel it.
     */
    public final void playNextDtmf() {
        final Call b = this.telecomCall;
        final SettingGroup settingGroup = (SettingGroup) this.dtmfQueue.poll();
        if (b != null && settingGroup != null && this.state == CallState2.CONNECTED && !this.isTerminated()) {
            this.dtmfPlaying = true;
            b.playDtmfTone((Character) settingGroup.first);
            long n = ((Number) settingGroup.second).intValue();
            final DeferredTask task = new DeferredTask(this, b, (byte) 11);
            this.handler.postDelayed(new RunnableAdapter(task, (byte) 3), this, n);
        } else {
            this.dtmfPlaying = false;
        }
    }

    /**
     * Can run more than once, since a repeat finds no tagged handler work, no pending tap and no
     * mute ownership. Each step catches its own failure, so a media-listener error does not skip
     * the mute restore or the DTMF cleanup.
     */
    public final void releaseResources() {
        Object value = Unit.INSTANCE;
        this.handler.removeCallbacksAndMessages(this);
        final SafeExecutor muteController = this.muteController;
        muteController.state = null;
        final AudioTap pending = (AudioTap) muteController.pending;
        muteController.pending = null;
        if (pending != null) {
            muteController.runSafely(pending);
        }
        Object mediaResult;
        try {
            this.setAudioRoute(null);
            mediaResult = value;
        } catch (Throwable e) {
            mediaResult = new FailureResult(e);
        }
        if (ResultUtils.exceptionOrNull(mediaResult) != null) {
            this.gatewayManager.logger.log("cell " + this.id + " media listener failed");
        }
        try {
            // Unmute the microphone again if this leg holds the mute.
            final CallClaim guard = this.gatewayManager.slotSelector;
            // Only the leg that owns the guard restores mute, and it unmutes only when wasMuted is
            // false. Owner and service are cleared first, so the restore happens once.
            if (guard.call == this) {
                final GatewayInCallService service = (GatewayInCallService) guard.service;
                final boolean wasMuted = guard.initialState;
                guard.call = null;
                guard.service = null;
                if (service != null && !wasMuted) {
                    ((SettingsScreenLambda) guard.stateWriter).invoke(service, Boolean.FALSE);
                }
            }
        } catch (Throwable e) {
            value = new FailureResult(e);
        }
        if (ResultUtils.exceptionOrNull(value) != null) {
            this.gatewayManager.logger.log("cell " + this.id + " mute restore failed");
        }
        this.dtmfQueue.clear();
        this.dtmfPlaying = false;
        final Call b = this.telecomCall;
        if (b != null) {
            try {
                b.stopDtmfTone();
            } catch (final Throwable ignored) {
            }
        }
    }
}
