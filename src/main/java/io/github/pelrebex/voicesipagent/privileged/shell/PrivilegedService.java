/*
 * Runs in a shell- or root-uid process as a binder service for one owning app, letting that app
 * capture in-call audio, prepare device settings, answer or end calls and suppress local call
 * output. Every binder entry first passes checkCaller, and most then clear the calling identity so
 * platform calls run as this helper. openCallAudio, closeTap and setLocalMute share the current
 * VoiceTap, the active token and the mute manager, and closing or replacing a tap always ends by
 * restoring any local mute. Setup and status reports run shell commands with a timeout and parse
 * their text output.
 */
package io.github.pelrebex.voicesipagent.privileged.shell;

import android.content.Context;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.ListIterator;
import java.util.regex.Pattern;

import unnamed.AttributionHelper;
import unnamed.AttributionState;
import unnamed.AttributionStateCompanion;
import unnamed.AttributionStateV34;
import unnamed.Capabilities;
import unnamed.Config;
import unnamed.Cursor;
import unnamed.DialerRole;
import unnamed.ExecResult;
import unnamed.Failure;
import unnamed.Formatting;
import unnamed.LineSequenceIterator;
import unnamed.MatchIterator;
import unnamed.MatchSequence;
import unnamed.AudioRoutingMode;
import unnamed.Objects2;
import unnamed.Operation;
import unnamed.PatternHolder;
import unnamed.PrivilegedServiceStub;
import unnamed.ResultUtils;
import unnamed.ServiceInitializer;
import unnamed.SipScreens;
import unnamed.StringList;
import unnamed.StringNumberUtils;
import unnamed.SwitchBackend;
import unnamed.SynchronizedLazy;
import unnamed.SystemCompat;
import unnamed.Function0;
import unnamed.TagKind;
import unnamed.TextUtils2;
import unnamed.UnknownMethodException;
import unnamed.VoiceCallMuteManager;
import unnamed.VoiceTap;
import unnamed.CallCommand;

public final class PrivilegedService extends PrivilegedServiceStub {

    /**
     * Lazily created collaborators, each wrapping a ServiceInitializer that differs only by its
     * byte tag, so the tag decides what getValue yields; callers cast audioManager to AudioManager
     * and notificationRole to DialerRole.
     */
    public final SynchronizedLazy audioManager;
    public final SynchronizedLazy notificationRole;
    public final SynchronizedLazy dialerHelper;

    /**
     * Guards the active token, the tap reference and multi-field mute reads and writes, so a
     * status snapshot never mixes two states.
     */
    public final Object stateLock;
    public final SynchronizedLazy muteState;

    public final Context context;

    /**
     * Taken from the context given at construction; they define the only app, besides this process
     * itself, that checkCaller admits.
     */
    public final int ownerUid;
    public final String packageName;

    /**
     * audioSession is the open tap or null; activeToken is the token handed to that tap's backend
     * callback, and setLocalMute refuses to mute while either is null.
     */
    public VoiceTap audioSession;
    public Object activeToken;
    /**
     * Volatile because setDirectCaptureStopped writes it without the monitor, while openCallAudio
     * reads it under a different lock.
     */
    public volatile boolean directCaptureStopped;
    /**
     * Keep the last closed or failed tap's reports, so status calls still have text to return once
     * audioSession is null.
     */
    public String lastTapStatus;
    public String backendName;
    public String lastRecoveryDetail;

    /**
     * Granted through pm grant when setup runs with enabled set; built once in the static block.
     */
    public static final StringList requiredPermissions;

    public PrivilegedService(Context context) {
        super();
        attachInterface(this, "io.github.example.voicesipagent.privileged.IPrivilegedService");
        this.ownerUid = context.getApplicationInfo().uid;
        this.packageName = context.getPackageName();

        // Tries to get the system context through ActivityThread by reflection; if no thread
        // exists in this process systemMain creates one, and any failure leaves systemContext null
        // so the given context is used instead.
        Context systemContext = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object thread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            if (thread == null) {
                thread = activityThreadClass.getMethod("systemMain").invoke(null);
            }
            Object sysCtx = activityThreadClass.getMethod("getSystemContext").invoke(thread);
            systemContext = (Context) sysCtx;
        } catch (Throwable ignored) {
        }

        Context base = (systemContext != null) ? systemContext : context;
        // From Android S the base context is wrapped with the process uid in an attribution state,
        // using the newer variant on Upside Down Cake and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AttributionStateCompanion defaultInstance = AttributionState.defaultInstance;
            int uid = Process.myUid();
            // Only the shell (2000) or root (0) uid can host this helper
            if (uid != 2000 && uid != 0) {
                // If fail ever returns instead of throwing, throw null still aborts construction
                // with a NullPointerException.
                TagKind.fail(Formatting.withPrefix(uid, "unsupported helper uid "));
                throw null;
            }
            base = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    ? new AttributionStateV34(base, uid)
                    : new AttributionState(base, uid);
        }
        this.context = base;
        // Non-null defaults so status calls made before any tap return readable strings.
        this.lastTapStatus = "no tap yet";
        this.backendName = "";
        this.lastRecoveryDetail = "";

        this.audioManager = new SynchronizedLazy(new ServiceInitializer(this, (byte) 0));
        this.notificationRole = new SynchronizedLazy(new ServiceInitializer(this, (byte) 1));
        this.dialerHelper = new SynchronizedLazy(new ServiceInitializer(this, (byte) 2));
        this.stateLock = new Object();
        this.muteState = new SynchronizedLazy(new ServiceInitializer(this, (byte) 3));

        Log.i("VsaPrivileged", "created uid=" + Process.myUid() + " for " + this.packageName);
    }

    @Override
    public synchronized ParcelFileDescriptor openCallAudio(int sampleRate, int chunkSize) {
        // The method is synchronized with closeTap and setLocalMute, so opening cannot interleave
        // with them; closing any earlier tap first also restores mute before the manager is reset.
        checkCaller(null);
        closeTap();
        synchronized (stateLock) {
            getMuteState().reset(directCaptureStopped ? "it previously stopped direct capture on this device" : null);
        }
        this.lastRecoveryDetail = "";
        // A fresh token per open is given both to the tap's SwitchBackend and to activeToken,
        // tying that callback to this particular open.
        Object token = new Object();
        VoiceTap tap = new VoiceTap(this.context, sampleRate, chunkSize, new SwitchBackend(this, token, (byte) 21));

        synchronized (stateLock) {
            this.activeToken = token;
        }
        try {
            // Identity is cleared so the tap opens as the helper uid, not as the calling app.
            long identity = Binder.clearCallingIdentity();
            ParcelFileDescriptor result;
            try {
                result = tap.open();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
            // audioSession is set only after open succeeds; on failure it stays null, because
            // closeTap cleared it, and the tap's final status is kept in lastTapStatus.
            this.audioSession = tap;
            this.backendName = tap.methodName;
            return result;
        } catch (Throwable e) {
            this.lastTapStatus = tap.status();
            Log.w("VsaPrivileged", "openCallAudio failed: " + e);
            String message = e.getMessage();
            // Any throwable is rethrown as IllegalStateException, using its message or, when that
            // is null, its toString.
            throw new IllegalStateException(message != null ? message : e.toString());
        }
    }

    @Override
    public int getUid() {
        checkCaller(null);
        return Process.myUid();
    }

    @Override
    public Bundle getSetupStatus(String packageName) {
        // getClass makes a null package fail at once with a NullPointerException before any check
        // or command runs.
        packageName.getClass();
        checkCaller(packageName);
        return buildStatusBundle(packageName, null, null, null);
    }

    @Override
    public void setDirectCaptureStopped(boolean stopped) {
        checkCaller(null);
        directCaptureStopped = stopped;
    }

    @Override
    public Bundle setupDevice(int attributionMode, String packageName, boolean enabled) {
        packageName.getClass();
        checkCaller(packageName);

        // Collects one line per command, such as "deviceidle=ok", and is returned under setup_log.
        StringBuilder log = new StringBuilder();
        // The app-op is queried only on Android S and later and when attributionMode is not 2;
        // otherwise manageOngoing stays null and buildStatusBundle queries it itself.
        boolean queryAppOps = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && attributionMode != 2;
        Boolean manageOngoing = null;
        if (queryAppOps) {
            manageOngoing = TextUtils2.contains(SystemCompat.execWithTimeout(
                    new String[]{"appops", "get", packageName, "MANAGE_ONGOING_CALLS"}, 10).output,
                    "allow", false);
        }
        // Only a confirmed "not allowed" triggers the set; the value is then nulled so the report
        // re-reads the real state after the change.
        if (Objects2.areEqual(manageOngoing, Boolean.FALSE)) {
            appendCommandResult(log, "appops", "appops", "set", packageName, "MANAGE_ONGOING_CALLS", "allow");
            manageOngoing = null;
        }

        // With queryAppOps and enabled, a missing companion entry is added; when disabled or not
        // querying, the remove command runs once per counted match; with both true and a match
        // present nothing changes and the override stays true.
        int companionCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? countCompanionMatches(packageName) : 0;
        Boolean companionOverride = companionCount > 0;
        if (queryAppOps && enabled && companionCount == 0) {
            appendCommandResult(log, "companion", "cmd", "telecom", "add-or-remove-call-companion-app",
                    packageName, "1");
            companionOverride = null;
        } else if (!enabled || !queryAppOps) {
            for (int i = 0; i < companionCount; i++) {
                appendCommandResult(log, "companion-remove", "cmd", "telecom",
                        "add-or-remove-call-companion-app", packageName, "0");
            }
            if (companionCount > 0) {
                companionOverride = null;
            }
        }

        // Adds the package to the device-idle allowlist only when absent; null again forces a
        // fresh check in the report.
        boolean inDozeWhitelist = isDozeWhitelisted(packageName);
        Boolean dozeOverride = inDozeWhitelist;
        if (!inDozeWhitelist) {
            appendCommandResult(log, "deviceidle", "cmd", "deviceidle", "whitelist", "+" + packageName);
            dozeOverride = null;
        }

        if (enabled) {
            ListIterator it = requiredPermissions.listIterator(0);
            while (((Cursor) it).hasNext()) {
                String permission = (String) it.next();
                // The label keeps only the text after the last dot, so
                // android.permission.CALL_PHONE logs as "grant:CALL_PHONE".
                appendCommandResult(log, "grant:" + TextUtils2.substringAfterLast(permission, '.'), "pm", "grant", packageName, permission);
            }
        }

        // On Android T and later POST_NOTIFICATIONS is always granted when enabled; when disabled
        // it is granted only if the dialer role state names the owning package, and a failed role
        // check is logged and counts as false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean shouldGrant = true;
            if (!enabled) {
                long identity = Binder.clearCallingIdentity();
                Object roleState;
                try {
                    try {
                        roleState = ((DialerRole) notificationRole.getValue()).getDialerRoleState().packageName.equals(this.packageName);
                    } catch (Throwable t) {
                        roleState = new Failure(t);
                    }

                    Throwable error = ResultUtils.exceptionOrNull(roleState);
                    if (error != null) {
                        log.append("notification-role-check=fail(" + error.getMessage() + ")\n");
                    }
                    shouldGrant = (Boolean) (roleState instanceof Failure ? Boolean.FALSE : roleState);
                } finally {
                    Binder.restoreCallingIdentity(identity);
                }
            }
            if (shouldGrant) {
                appendCommandResult(log, "grant:POST_NOTIFICATIONS", "pm", "grant", packageName, "android.permission.POST_NOTIFICATIONS");
            }
        }
        Log.i("VsaPrivileged", "setup:\n" + log);
        // Values still null here are queried anew by buildStatusBundle, so the report shows the
        // state after this setup's commands.
        Bundle bundle = buildStatusBundle(packageName, manageOngoing, companionOverride, dozeOverride);
        bundle.putString("setup_log", log.toString());
        return bundle;
    }

    @Override
    public Bundle answerCall(String packageName) {
        packageName.getClass();
        // runDialerOperation performs the uid check; the package is only handed to CallCommand,
        // whose byte tag is 1 here and 0 for endCall.
        return runDialerOperation(new CallCommand(this, packageName, (byte) 1));
    }

    @Override
    public Bundle endCall(String packageName) {
        packageName.getClass();
        return runDialerOperation(new CallCommand(this, packageName, (byte) 0));
    }

    @Override
    public synchronized Bundle getMuteStatus() {
        checkCaller(null);
        // The whole snapshot is taken under stateLock; the backend name comes from the live tap
        // when it has one and otherwise from the last opened tap.
        long identity = Binder.clearCallingIdentity();
        try {
            synchronized (stateLock) {
                boolean active = this.audioSession != null && this.audioSession.running;
                VoiceTap tap = this.audioSession;
                String backend;
                if (tap != null && (backend = tap.methodName) != null) {
                    /* use tap backend */
                } else {
                    backend = this.backendName;
                }
                boolean muted = getMuteState().muted;
                String outputMute = getMuteState().currentState();
                String detail = getMuteState().errorMessage;
                AudioRoutingMode mode = getMuteState().mode;
                // True when the helper itself changed output; PRESERVE_STREAM_MUTE means the
                // stream was already muted, so the helper does not own that change.
                boolean ownsOutput = mode == AudioRoutingMode.REDIRECT_MODE
                        || mode == AudioRoutingMode.VOICE_CALL_STREAM;
                boolean restorePending = getMuteState().restorePending;
                String restoreDetail = getMuteState().lastResult;
                Object streamMuteResult;
                try {
                    // A failing query omits voice_call_stream_muted from the bundle instead of
                    // reporting false.
                    streamMuteResult = getAudioManager().isStreamMute(AudioManager.STREAM_VOICE_CALL);
                } catch (Throwable t) {
                    streamMuteResult = new Failure(t);
                }
                Boolean streamMute = (Boolean) (streamMuteResult instanceof Failure ? null : streamMuteResult);
                boolean directMuteIncompatible = getMuteState().captureStopped;
                VoiceTap tap2 = this.audioSession;
                String recoveryDetail;
                if (tap2 != null) {
                    recoveryDetail = tap2.recoveryHistory();
                } else {
                    recoveryDetail = this.lastRecoveryDetail;
                }
                // getClass fails with a NullPointerException if either string is null, rather than
                // putting null into the bundle.
                backend.getClass();
                recoveryDetail.getClass();
                Bundle bundle = new Bundle();
                bundle.putBoolean("active", active);
                bundle.putString("backend", backend);
                bundle.putBoolean("mute_requested", muted);
                bundle.putString("output_mute", outputMute);
                bundle.putString("mute_detail", detail);
                bundle.putBoolean("owns_output_change", ownsOutput);
                bundle.putBoolean("restoration_pending", restorePending);
                bundle.putString("restore_detail", restoreDetail);
                if (streamMute != null) {
                    bundle.putBoolean("voice_call_stream_muted", streamMute);
                }
                bundle.putBoolean("direct_mute_incompatible", directMuteIncompatible);
                bundle.putString("recovery_detail", recoveryDetail);
                return bundle;
            }
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }

    @Override
    public Bundle getDialerState() {
        // Runs the operation built by the initializer tagged 4, with the same caller check and
        // error bundle as the call commands.
        return runDialerOperation(new ServiceInitializer(this, (byte) 4));
    }

    @Override
    public String getTapStatus() {
        checkCaller(null);
        VoiceTap tap = this.audioSession;
        // Reports the live tap's status, or the one saved when the last tap closed or failed to
        // open.
        return tap != null ? tap.status() : this.lastTapStatus;
    }

    @Override
    public synchronized void closeTap() {
        // Runs even with no tap open; mute restoration then reports "not muted" and logs nothing.
        checkCaller(null);
        VoiceTap tap = this.audioSession;
        if (tap != null) {
            tap.close();
            this.lastTapStatus = tap.status();
            this.lastRecoveryDetail = tap.recoveryHistory();
        }
        this.audioSession = null;
        restoreLocalMute("tap closed");
    }

    @Override
    public synchronized String setLocalMute(boolean muted) {
        checkCaller(null);
        long identity = Binder.clearCallingIdentity();
        try {
            // Unmuting never needs a tap; muting needs both an open tap and its token, otherwise
            // "no tap open" is returned with no state change.
            if (!muted) {
                return restoreLocalMute("requested");
            }
            synchronized (stateLock) {
                VoiceTap tap = this.audioSession;
                if (tap != null && this.activeToken != null) {
                    return applyLocalMute(tap.methodName);
                }
                return "no tap open";
            }
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }

    /**
     * Each null argument is replaced by a fresh shell query; manage_ongoing_calls and
     * companion_override are always false below Android S.
     */
    public final Bundle buildStatusBundle(String packageName, Boolean manageOngoing, Boolean companionOverride, Boolean dozeWhitelisted) {
        Bundle bundle = new Bundle();
        bundle.putInt("uid", Process.myUid());
        bundle.putBoolean("manage_ongoing_calls",
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && (manageOngoing != null
                        ? manageOngoing
                        : TextUtils2.contains(SystemCompat.execWithTimeout(
                        new String[]{"appops", "get", packageName, "MANAGE_ONGOING_CALLS"}, 10).output,
                        "allow", false)));
        bundle.putBoolean("companion_override",
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && (companionOverride != null ? companionOverride : countCompanionMatches(packageName) > 0));
        bundle.putBoolean("doze_allowlisted",
                dozeWhitelisted != null ? dozeWhitelisted : isDozeWhitelisted(packageName));
        Boolean pstnInterceptable = SystemCompat.queryPstnInterceptable();
        // A null answer means the query was unavailable: the flag is false and detail explains
        // why, while a real answer leaves detail empty.
        bundle.putBoolean("pstn_interceptable", Objects2.areEqual(pstnInterceptable, Boolean.TRUE));
        bundle.putString("detail", pstnInterceptable == null ? "isPstnCallAudioInterceptable unavailable" : "");

        long identity = Binder.clearCallingIdentity();
        Capabilities capabilities;
        try {
            // Capabilities are read with identity cleared, so they reflect the helper uid.
            capabilities = AttributionHelper.capabilitiesFor(context);
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
        bundle.putBoolean("direct_audio", capabilities.directAudio);
        bundle.putBoolean("redirect_audio", capabilities.redirectAudio);
        bundle.putBoolean("local_suppression", capabilities.localSuppression);
        bundle.putString("audio_detail", capabilities.detail);
        return bundle;
    }

    /**
     * Runs a dialer Task's Operation as the helper and turns any Exception into a bundle with
     * status "failed"; Errors still propagate.
     */
    public final Bundle runDialerOperation(Function0 task) {
        checkCaller(null);
        long identity = Binder.clearCallingIdentity();
        try {
            return (Bundle) task.invoke();
        } catch (Exception e) {
            Throwable cause = e;
            // Reflection wraps errors, so the target exception is unwrapped; a target throwing
            // SecurityException("denied") gives the message "Dialer operation failed: denied".
            InvocationTargetException invocation = e instanceof InvocationTargetException ? (InvocationTargetException) e : null;
            if (invocation != null) {
                Throwable target = invocation.getTargetException();
                if (target != null) {
                    cause = target;
                }
            }
            String message = "Dialer operation failed: " + cause.getMessage();
            Bundle bundle = new Bundle();
            bundle.putString("status", "failed");
            bundle.putString("message", message);
            return bundle;
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }

    public final AudioManager getAudioManager() {
        return (AudioManager) audioManager.getValue();
    }

    public final VoiceCallMuteManager getMuteState() {
        return (VoiceCallMuteManager) muteState.getValue();
    }

    /**
     * Callers must hold stateLock, as setLocalMute does, since this reads and changes several mute
     * manager fields without locking.
     */
    public final String applyLocalMute(String methodName) {
        VoiceCallMuteManager mgr = getMuteState();
        // Redirection is used only on Android T and later and when the tap backend's name contains
        // "redirection"; otherwise the voice-call stream is muted.
        boolean useInCallRedirection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && StringNumberUtils.contains(methodName, "redirection");

        // Set before any attempt, so a later restore handles the request even if muting fails.
        mgr.muted = true;
        Config cfg = mgr.context;
        PrivilegedService service = (PrivilegedService) cfg.service;

        String message;
        try {
            AudioRoutingMode currentMode = mgr.mode;
            // A mode already recorded means an earlier attempt changed output; it is re-checked,
            // by audio mode 5 for redirection or by stream mute otherwise, and reported either as
            // already muted or as lost with restoration pending.
            if (currentMode != null) {
                int muteState;
                switch (currentMode) {
                    case REDIRECT_MODE:
                        muteState = service.getAudioManager().getMode() == 5 ? 1 : 0;
                        break;
                    default:
                        muteState = cfg.isStreamMuted() ? 1 : 0;
                        break;
                }

                if (muteState != 0) {
                    int ordinal = currentMode.ordinal();
                    String name;
                    switch (ordinal) {
                        case 0:
                            name = "redirection mode";
                            break;
                        case 1:
                            name = "voice-call stream";
                            break;
                        case 2:
                            name = "voice-call stream (preserved)";
                            break;
                        default:
                            throw new UnknownMethodException();
                    }
                    message = "already muted: " + name;
                } else {
                    int ordinal = currentMode.ordinal();
                    String name;
                    switch (ordinal) {
                        case 0:
                            name = "redirection mode";
                            break;
                        case 1:
                            name = "voice-call stream";
                            break;
                        case 2:
                            name = "voice-call stream (preserved)";
                            break;
                        default:
                            throw new UnknownMethodException();
                    }
                    message = "failed: " + name + " no longer muted; restoration pending";
                }
            } else {
                String detail;
                // Without redirection, a known lastDetail marks stream muting unsupported and
                // nothing is changed.
                if (!useInCallRedirection && (detail = mgr.lastDetail) != null) {
                    mgr.requestState = "unsupported";
                    message = "unsupported: " + detail;
                } else {
                    int currentAudioMode = service.getAudioManager().getMode();
                    // Muting is applied only in MODE_IN_CALL (2); with mode 0, for example, the
                    // result is "skipped: mode=0".
                    if (currentAudioMode != 2) {
                        mgr.requestState = "not_applied";
                        message = "skipped: mode=" + currentAudioMode;
                    } else if (useInCallRedirection) {
                        // The mode is recorded before switching to MODE_CALL_REDIRECT (5), so a
                        // failed switch still leaves restoration pending; a switch from 2 that
                        // reads back 5 reports "muted: mode 2->5".
                        mgr.mode = AudioRoutingMode.REDIRECT_MODE;
                        service.getAudioManager().setMode(5);
                        int newMode = cfg.applyMode(5);
                        if (newMode == 5) {
                            message = "muted: mode " + currentAudioMode + "->" + newMode;
                        } else {
                            message = "failed: redirection mode not applied (mode=" + newMode + "); restoration pending";
                        }
                    } else {
                        // An already muted stream is kept as PRESERVE_STREAM_MUTE, so the helper
                        // does not claim or undo a mute it did not make.
                        boolean alreadyMuted = cfg.isStreamMuted();
                        if (alreadyMuted) {
                            mgr.mode = AudioRoutingMode.PRESERVE_STREAM_MUTE;
                            message = "already muted: voice-call stream (preserved)";
                        } else {
                            mgr.mode = AudioRoutingMode.VOICE_CALL_STREAM;
                            // The mute start time is read from the manager's clock before the
                            // stream is muted; applyStreamMute then reports whether the mute held.
                            mgr.startTime = ((Number) mgr.clock.get()).longValue();
                            service.getAudioManager().adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_MUTE, 0);
                            boolean muteResult = cfg.applyStreamMute(true);
                            if (muteResult) {
                                message = "muted: voice-call stream";
                            } else {
                                message = "failed: voice-call stream mute not applied; restoration pending";
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The exception's class and message go into the result, with "restoration pending"
            // added only when a mode was already recorded.
            mgr.requestState = "unknown";
            message = Formatting.concat("failed: mute ",
                    e.getClass().getSimpleName(), ": ", e.getMessage(),
                    mgr.mode != null ? "; restoration pending" : "");
        }

        // Saved as the manager's errorMessage, which getMuteStatus returns as mute_detail.
        mgr.errorMessage = message;
        Log.i("VsaPrivileged", "local mute: " + message);
        return message;
    }

    public final String restoreLocalMute(String reason) {
        long identity = Binder.clearCallingIdentity();
        try {
            synchronized (this.stateLock) {
                // "not muted" is the only result left out of the log, so idle closes stay quiet.
                String result = getMuteState().restore(reason);
                if (!result.equals("not muted")) {
                    Log.i("VsaPrivileged", "local mute: " + result);
                }
                return result;
            }
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }

    public final void checkCaller(String expectedPackage) {
        int uid = Binder.getCallingUid();
        // Admits only the owning app's uid or this process's own uid; a given package must also
        // equal the owner's package.
        if (uid != this.ownerUid && uid != Process.myUid()) {
            throw new SecurityException(Formatting.wrapInt(uid, "caller uid ", " not allowed"));
        }
        if (expectedPackage != null && !expectedPackage.equals(this.packageName)) {
            throw new SecurityException(Formatting.concat("package ", expectedPackage, " not allowed"));
        }
    }

    /**
     * Runs one command and appends "label=ok" on exit code 0, or "label=fail(code: output)" with
     * the trimmed output cut to 120 characters.
     */
    public static final void appendCommandResult(StringBuilder log, String label, String... args) {
        ExecResult result = SystemCompat.execWithTimeout(args, 10);
        log.append(label).append('=');
        int exitCode = result.exitCode;
        String detail = exitCode == 0
                ? "ok"
                : "fail(" + exitCode + ": " + TextUtils2.truncate(120, TextUtils2.trim(result.output).toString()) + ")";
        log.append(detail).append('\n');
    }

    public static int countCompanionMatches(String packageName) {
        // Uses only the first dumpsys telecom line containing DefaultCallCompanionApps and returns
        // 0 when there is none.
        ExecResult telecom = SystemCompat.execWithTimeout(new String[]{"dumpsys", "telecom"}, 15);
        String output = telecom.output;

        LineSequenceIterator it = new LineSequenceIterator(output);
        String line = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = (String) it.next();
            if (TextUtils2.contains(next, "DefaultCallCompanionApps", false)) {
                line = next;
                break;
            }
        }

        String companionLine = (String) line;
        if (companionLine == null) {
            return 0;
        }
        packageName.getClass();
        String quoted = Pattern.quote(packageName);
        quoted.getClass();
        // The quoted package must follow whitespace, '(' or ',' and precede ',', ')' or
        // whitespace; for package com.a the line "(com.a,com.ab)" gives 1, since com.ab is
        // followed by 'b'.
        String pattern = "[\\s(,]" + quoted + "(?=[,)\\s])";
        PatternHolder regex = new PatternHolder(pattern);
        int count = 0;
        MatchSequence matches = PatternHolder.findAll(regex, companionLine);
        MatchIterator it2 = new MatchIterator(matches);
        while (it2.hasNext()) {
            it2.next();
            // Guards against the count wrapping negative past Integer.MAX_VALUE.
            if (++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return count;
    }

    /**
     * A package counts as allowlisted when a trimmed line ends with ",package" or any line
     * contains ",package,"; "system,com.a" and "user,com.a,10123" both match com.a.
     */
    public static boolean isDozeWhitelisted(String packageName) {
        ExecResult deviceIdle = SystemCompat.execWithTimeout(new String[]{"cmd", "deviceidle", "whitelist"}, 10);
        String output = deviceIdle.output;
        LineSequenceIterator it = new LineSequenceIterator(output);
        while (it.hasNext()) {
            String line = (String) it.next();
            CharSequence trimmedCs = TextUtils2.trim(line);
            String trimmed = trimmedCs.toString();
            String suffix = "," + packageName;
            trimmed.getClass();
            if (trimmed.endsWith(suffix) || TextUtils2.contains(line, "," + packageName + ",", false))
                return true;
        }
        return false;
    }

    static {
        StringList list = new StringList(10);
        list.add("android.permission.CALL_PHONE");
        list.add("android.permission.READ_PHONE_STATE");
        // READ_PHONE_NUMBERS is requested only on Android S and later; the finished list is stored
        // as the shared requiredPermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.add("android.permission.READ_PHONE_NUMBERS");
        }
        requiredPermissions = SipScreens.markFinished(list);
    }
}
