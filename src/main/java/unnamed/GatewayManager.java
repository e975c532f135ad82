/*
 * Runs a phone-to-SIP call gateway. It loads persisted settings into observable state, starts and
 * stops a SIP stack (pjsua2 or a built-in one) and builds a CallManager that bridges cellular
 * calls to the SIP side. It also tracks privileged-service, dialer-role and audio readiness.
 * Nearly all shared status lives in gatewayState, a MutableStateFlow holding a ConnectionInfo that
 * methods replace through compare-and-set retry loops. A single-thread scheduled executor runs the
 * health check, tap polling, hold timeout and deferred refreshes. Changes that would disrupt a
 * live call are parked while isBusy() is true and replayed by restartGateway.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telecom.TelecomManager;
import android.util.Base64;

import io.github.pelrebex.voicesipagent.app.GatewayDialerActivity;
import io.github.pelrebex.voicesipagent.app.GatewayDialerService;
import io.github.pelrebex.voicesipagent.telephony.GatewayInCallService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public final class GatewayManager {
    /**
     * Process-wide handle; volatile so a write on one thread is seen by readers on others.
     */
    public static volatile GatewayManager instance;
    public static final Prefs sentinel = new Prefs((byte) 29);
    public static final Companion Companion = new Companion();
    public static final SingletonRegistry registry = Companion;
    public boolean started;
    /**
     * Dialer-role plan waiting to be applied; non-null while a dialer change is in flight, which
     * also keeps stopGateway from disconnecting Shizuku.
     */
    public RoleRequest pendingDialerChange;
    public ScheduledFuture dialerChangeTask;
    public ScheduledFuture healthTask;
    public ScheduledFuture pollTask;
    public ScheduledFuture holdTimeoutTask;
    /**
     * Millisecond deadline of the current SIP hold grace period, or null; changed only through
     * setHoldDeadline so the scheduled timeout task always matches it.
     */
    public Long holdDeadline;
    /**
     * Why SIP is being held unregistered, or null when SIP may register; refreshStatus compares it
     * with a fresh pendingReason result to choose between queueing a task and only updating the
     * status text.
     */
    public volatile String unregisteredReason;
    /**
     * TLS settings of the running pjsua2 stack, recorded only for TLS transport; stopSip compares
     * it with the current settings to detect certificate changes and clears it when the library is
     * shut down.
     */
    public TlsSettings tlsConfig;
    public volatile GatewayNetworkCallback networkCallback;
    public CallGateway sipStack;
    public CallManager bridge;
    public EchoEndpoint bridgeResource;
    public boolean suspended;
    /**
     * Deferred-restart flag; restartGateway takes it, clears it and queues the matching task on
     * the executor.
     */
    public boolean settingsPending;
    /**
     * Deferred default-dialer request; restartGateway hands its value to a DispatchRunnable once
     * no call is active, then clears it.
     */
    public Boolean pendingDefaultDialer;
    public boolean dialerChanging;
    /**
     * Last binding state that GatewayServiceLauncher.sync accepted; null until the first
     * successful sync.
     */
    public Boolean lastBinding;
    public Object tag;
    public final Context appContext;
    /**
     * Single worker thread, so scheduled gateway tasks never run concurrently with each other.
     */
    public final ScheduledThreadPoolExecutor executor;
    public final SettingsStore settingsStore;
    public final MutableStateFlow settings;
    public final MutableStateFlow settingsAlias;
    public final MutableStateFlow gatewayState;
    public final MutableStateFlow gatewayStateAlias;
    public final MutableStateFlow statusText;
    public final MutableStateFlow statusTextAlias;
    public final ShizukuManager shizukuClient;
    public final MutableStateFlow muteIncompatible;
    public final MutableStateFlow muteIncompatibleAlias;
    public final AudioTapController audioController;
    public final CellularGateway callSession;
    /**
     * Completes when every chained SIP shutdown has finished; restartSip starts a new stack only
     * after it completes.
     */
    public CompletableFuture pendingOperations;
    /**
     * Settings saved while calls were active; non-null means restartGateway still has to apply
     * them.
     */
    public final MutableStateFlow nextSettings;
    public final MutableStateFlow nextSettingsAlias;
    /**
     * Hold-grace state for pendingReason: first records that the cellular side was ready before,
     * second latches a hold, third supplies the clock and fourth holds the grace start time.
     */
    public final AudioState holdState;
    public final SettingsStore roleStore;
    public final TelecomHelper dialerSwitcher;
    /**
     * Takeover toggle deferred during calls; its pending value is applied through its
     * CallTakeoverController once the manager is not busy.
     */
    public final PendingToggle pendingToggle;
    public final Attribution builtinHooks;
    public final Attribution pjsuaHooks;

    public GatewayManager(Context context) {
        // The application context is kept instead of the caller's context, so the manager does not
        // hold on to an activity or service.
        this.appContext = context.getApplicationContext();
        ConnectionStatePlaceholder threadFactory = new ConnectionStatePlaceholder((byte) 2);
        // One core thread built by ConnectionStatePlaceholder. Cancelled tasks leave the queue at
        // once, and while core timeout is allowed the idle thread exits after one second. create()
        // turns the timeout off while the gateway runs, and stopGateway turns it back on.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, threadFactory);
        executor.setRemoveOnCancelPolicy(true);
        executor.setKeepAliveTime(1L, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        this.executor = executor;
        this.settingsStore = new SettingsStore(this.appContext, (byte) 1);
        SharedPreferences prefs = this.settingsStore.prefs;
        // Each setting is read with its own default, so a fresh install gets takeover on, UDP on
        // port 5060, optional SRTP, TLS verification on and local SIP port 5062.
        boolean takeover = prefs.getBoolean("takeover", true);
        boolean keepDefaultDialer = prefs.getBoolean("keep_default_dialer", false);
        boolean muteEarpiece = prefs.getBoolean("mute_earpiece", true);
        String server = prefs.getString("server", "");
        int port = prefs.getInt("port", 5060);
        String sipTransport = prefs.getString("sip_transport", "udp");
        String srtp = prefs.getString("srtp", "optional");
        boolean tlsVerify = prefs.getBoolean("tls_verify", true);
        String tlsCa = prefs.getString("tls_ca", "");
        boolean sipDebugLog = prefs.getBoolean("sip_debug_log", false);
        boolean holdSipWhenNotReady = prefs.getBoolean("hold_sip_when_not_ready", true);
        String username = prefs.getString("username", "");
        String sealedPassword = prefs.getString("password_sealed", null);
        String decrypted;
        if (sealedPassword != null) {
            try {
                // stored as 12-byte GCM IV followed by ciphertext
                byte[] sealed = Base64.decode(sealedPassword, 2);
                // Mode 2 is DECRYPT_MODE and Base64 flag 2 is NO_WRAP. The 128-bit GCM tag check
                // uses the IV taken from the first 12 bytes, so ciphertext and tag are decrypted
                // from offset 12 to the end.
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(2, SettingsStore.passwordKey(), new GCMParameterSpec(128, sealed, 0, 12));
                byte[] plain = cipher.doFinal(sealed, 12, sealed.length - 12);
                decrypted = new String(plain, Charsets.DEFAULT);
            } catch (Exception e) {
                Logger.warn("stored SIP password unreadable; re-enter it", e);
                decrypted = null;
            }
        } else {
            decrypted = null;
        }
        String password = decrypted == null ? "" : decrypted;
        String domain = prefs.getString("domain", "");
        int localSipPort = prefs.getInt("local_sip_port", 5062);
        String inboundTarget = prefs.getString("inbound_target", "");
        String allowedPrefixes = prefs.getString("allowed_prefixes", "");
        Object policyResult;
        try {
            // An unknown or corrupt busy_policy name makes valueOf throw; the throwable is
            // captured as a Failure and replaced by REJECT.
            String policy = prefs.getString("busy_policy", "REJECT");
            policyResult = BusyPolicy.valueOf(policy);
        } catch (Throwable e) {
            policyResult = new FailureResult(e);
        }
        BusyPolicy busyPolicy = (BusyPolicy) (policyResult instanceof FailureResult ? BusyPolicy.REJECT : policyResult);
        // Only 0 to 2 are accepted for audio_method, and call_access below uses the same rule;
        // anything else, for example 7 or -1, becomes 0.
        int audioMethod = prefs.getInt("audio_method", 0);
        Integer audioMethodValid = audioMethod;
        if (audioMethod < 0 || audioMethod >= 3) {
            audioMethodValid = null;
        }
        int audioMethodInt = audioMethodValid != null ? audioMethodValid.intValue() : 0;
        int callAccess = prefs.getInt("call_access", 0);
        Integer callAccessValid = callAccess;
        if (callAccess < 0 || callAccess >= 3) {
            callAccessValid = null;
        }
        int callAccessInt = callAccessValid != null ? callAccessValid.intValue() : 0;
        // A missing key or a name that parseStack does not recognise selects PJSUA2.
        String stackName = prefs.getString("sip_stack", null);
        SipStack stackParsed = SipStack.parse(stackName);
        SipStack sipStack = stackParsed == null ? SipStack.PJSUA2 : stackParsed;
        int defaultSimFallback = -1;
        // -1 means use the system default SIM and -2 means refuse such calls. Any value below -2
        // falls back to -1, while non-negative slot numbers are kept as stored.
        int defaultSim = prefs.getInt("default_sim_slot", -1);
        Integer defaultSimValid = defaultSim;
        if (defaultSim < -2) {
            defaultSimValid = null;
        }
        int defaultSimInt = defaultSimValid != null ? defaultSimValid.intValue() : defaultSimFallback;
        // Comma-separated slot list. Each part is trimmed and parsed, and non-numbers and
        // negatives are dropped, so "0, 2,x,-1" yields {0, 2}.
        String excludedText = prefs.getString("inbound_excluded_slots", "");
        Iterable parts = TextUtils2.split(excludedText, new char[]{','}, 6);
        ArrayList slotList = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            Integer slot = StringNumberUtils.toIntOrNull(TextUtils2.trim(part).toString());
            if (slot == null || slot.intValue() < 0) {
                slot = null;
            }
            if (slot != null) {
                slotList.add(slot);
            }
        }
        Set excludedSet = Collections2.toSet(slotList);
        this.settings = new MutableStateFlow(new GatewaySettings(takeover, keepDefaultDialer, muteEarpiece, server,
                port, sipTransport, srtp, tlsVerify, tlsCa, sipDebugLog, holdSipWhenNotReady, username, password, domain,
                localSipPort, inboundTarget, allowedPrefixes, busyPolicy, audioMethodInt, callAccessInt, sipStack,
                defaultSimInt, excludedSet));
        this.settingsAlias = this.settings;
        Context ctx = this.appContext;
        // Compares the system default dialer package with this app's package to learn whether the
        // app holds the dialer role right now.
        boolean isDefaultDialer = Objects2.areEqual(ctx.getSystemService(TelecomManager.class).getDefaultDialerPackage(),
                ctx.getPackageName());
        boolean takeoverEnabled = getSettings().takeover;
        int callAccessMode = getSettings().callAccess;
        int sdkInt = Build.VERSION.SDK_INT;
        // Effective call-access mode. With callAccess 1 the result is 2 only when the app is the
        // default dialer. Otherwise it is 2 when callAccess is 2, when the app is the default
        // dialer or on SDK level 30, and 1 in every other case; callAccess 0 on SDK 33 without the
        // role gives 1. updateDefaultDialerState repeats this rule.
        int accessMode = (callAccessMode != 1 ? callAccessMode == 2 || isDefaultDialer || sdkInt == 30 : isDefaultDialer)
                ? 2 : 1;
        RegistrationState sipStatus = new RegistrationState(false, "not configured");
        CallSnapshot calls = new CallSnapshot(0, false, 0, "No cellular call");
        EmptySimList sims = EmptySimList.INSTANCE;
        ConnectionState shizukuState = ConnectionState.SHIZUKU_NOT_RUNNING;
        // Starting status until the first refresh: Shizuku marked not running, SIP not configured,
        // no cellular call and no SIMs.
        this.gatewayState = new MutableStateFlow(new ConnectionInfo(shizukuState, "", null, "", sipStatus,
                takeoverEnabled, false, false, false, false, false, null, "", isDefaultDialer, false, accessMode, false,
                false, false, "Checking gateway setup", calls, false, false, false, false, false, sims, null, null));
        this.gatewayStateAlias = this.gatewayState;
        this.statusText = new MutableStateFlow("");
        this.statusTextAlias = this.statusText;
        this.shizukuClient = new ShizukuManager(this.appContext, new ObjectFactory((byte) 20));
        this.shizukuClient.listeners.add(new Subscription(this));
        // True only when the fingerprint stored as incompatible equals the current build's, so
        // after a system update the flag reads false again.
        this.muteIncompatible = new MutableStateFlow(Objects2.areEqual(
                this.settingsStore.prefs.getString("direct_mute_incompatible_build", null), Build.FINGERPRINT));
        this.muteIncompatibleAlias = this.muteIncompatible;
        this.audioController = new AudioTapController(this.shizukuClient, new StatusReporter(this, (byte) 4),
                new StatusReporter(this, (byte) 5),
                new BoundReference(0, this, GatewayManager.class, "audioFormat",
                "audioFormat()Lio/github/pelrebex/voicesipagent/voice/PcmFormat;", 0, (byte) 18),
                new StatusReporter(this, (byte) 6), new StatusReporter(this, (byte) 7),
                new StatusReporter(this, (byte) 1));
        this.callSession = new CellularGateway(this.appContext, this.audioController, new ObjectFactory((byte) 16),
                new StatusReporter(this, (byte) 2), new StatusReporter(this, (byte) 3));
        this.callSession.statusListener = new CallSnapshotListener(this);
        // Starts already complete, so the first SIP stack can start without waiting.
        this.pendingOperations = CompletableFuture.completedFuture(Unit.INSTANCE);
        this.nextSettings = new MutableStateFlow(null);
        this.nextSettingsAlias = this.nextSettings;
        this.holdState = new AudioState(new Thunk((byte) 18));
        this.roleStore = new SettingsStore(this.appContext, (byte) 0);
        String packageName = this.appContext.getPackageName();
        // The dialer switcher and the pending toggle each get a CallTakeoverController bound to
        // this manager, through which they act back on it.
        this.dialerSwitcher = new TelecomHelper(packageName, this.roleStore, new CallTakeoverController(this));
        this.pendingToggle = new PendingToggle(new CallTakeoverController(this), (byte) 28);
        this.builtinHooks = new Attribution((byte) 1);
        this.pjsuaHooks = new Attribution((byte) 0);
    }

    public static String excludedSlotsText(GatewaySettings settings) {
        // Sorted so the text does not depend on set order; {2, 0} prints "0,2" and an empty set
        // prints "none".
        String text = Collections2.joinToString(Collections2.sorted((Iterable) settings.inboundExcludedSlots), ",", null,
                null, null, 62);
        return text.length() == 0 ? "none" : text;
    }

    public static String onOff(boolean value) {
        if (value) {
            return "on";
        }
        return "off";
    }

    /** Removes the first occurrence of the slot when {@code remove} is set, otherwise appends it. */
    public static final LinkedHashSet toggleSlot(Set set, boolean remove, int slot) {
        // Builds a new insertion-ordered set rather than changing the argument. Adding a slot that
        // is already present leaves the contents unchanged, and removing an absent slot returns a
        // plain copy.
        if (remove) {
            Integer boxed = slot;
            LinkedHashSet result = new LinkedHashSet<>(ListUtils.mapCapacity(set.size()));
            boolean removed = false;
            for (Object item : set) {
                boolean keep;
                if (!removed && Objects2.areEqual(item, boxed)) {
                    removed = true;
                    keep = false;
                } else {
                    keep = true;
                }
                if (keep) {
                    result.add(item);
                }
            }
            return result;
        }
        Integer boxed = slot;
        LinkedHashSet result = new LinkedHashSet<>(ListUtils.mapCapacity(set.size() + 1));
        result.addAll((Collection) set);
        result.add(boxed);
        return result;
    }

    public final String describeSettings() {
        // Describes the settings that will be in effect: the deferred ones when a change is
        // pending, otherwise the current ones, with a note appended in the pending case.
        GatewaySettings pending = getPendingSettings();
        GatewaySettings current = pending == null ? getSettings() : pending;
        String stack = current.sipStack.label;
        String server = current.server;
        int port = current.port;
        String transport = current.sipTransport;
        String srtp = current.srtp;
        String tlsVerify = onOff(current.tlsVerify);
        String tlsCa = current.tlsCa;
        String tlsCaText;
        if (tlsCa.length() == 0) {
            tlsCaText = "system";
        } else {
            Object count;
            // A custom CA is reported by certificate count; text that fails to parse counts as 0
            // and prints "custom:0".
            try {
                count = CertificateUtils.parsePemCertificates(tlsCa).size();
            } catch (Throwable e) {
                count = new FailureResult(e);
            }
            Integer zero = 0;
            tlsCaText = "custom:" + String.valueOf(count instanceof FailureResult ? zero : count);
        }
        String domain = current.domain;
        String domainText = domain.length() == 0 ? "(server)" : domain;
        String user = current.username;
        // Only whether a password exists is reported, never its value.
        String passwordText = current.password.length() == 0 ? "unset" : "set";
        String target = current.inboundTarget;
        String targetText = target.length() == 0 ? "(user)" : target;
        String prefixes = current.allowedPrefixes;
        String prefixesText = prefixes.length() == 0 ? "(any)" : prefixes;
        int audioMethod = current.audioMethod;
        // audio_method 1 prints as redirection, 2 as direct and any other value as auto.
        String audioMethodText = audioMethod != 1 ? audioMethod != 2 ? "auto" : "direct" : "redirection";
        int callAccess = current.callAccess;
        String earpieceMute = onOff(current.muteEarpiece);
        String holdSip = onOff(current.holdSipWhenNotReady);
        String sipDebug = onOff(current.sipDebugLog);
        int defaultSim = current.defaultSimSlot;
        // A default SIM of -2 prints refuse, -1 prints system, and any other value prints the slot
        // number.
        String defaultSimText = defaultSim != -2 ? defaultSim != -1 ? String.valueOf(defaultSim) : "system" : "refuse";
        String excluded = excludedSlotsText(current);
        String pendingNote = getPendingSettings() != null ? " (applies after current calls end)" : "";
        StringBuilder builder = StringUtil.builderOf("stack=", stack, " server=", server, ":");
        builder.append(port);
        builder.append("/");
        builder.append(transport);
        builder.append(" srtp=");
        StringUtil.appendAll(builder, srtp, " tls_verify=", tlsVerify, " tls_ca=");
        builder.append(tlsCaText);
        builder.append(" domain=");
        builder.append(domainText);
        builder.append(" user=");
        StringUtil.appendAll(builder, user, " password=", passwordText, " target=");
        builder.append(targetText);
        builder.append(" prefixes=");
        builder.append(prefixesText);
        builder.append(" audio_method=");
        builder.append(audioMethod);
        builder.append(":");
        builder.append(audioMethodText);
        builder.append(" call_access=");
        builder.append(callAccess);
        builder.append(" earpiece_mute=");
        builder.append(earpieceMute);
        builder.append(" hold_sip=");
        StringUtil.appendAll(builder, holdSip, " sip_debug=", sipDebug, " default_sim=");
        return builder.append(defaultSimText).append(" inbound_off=").append(excluded).append(pendingNote).toString();
    }

    /**
     * Returns why SIP should stay unregistered, or null. A cellular problem is tolerated for a
     * 45 second grace period when the cellular side was ready before.
     */
    public final String pendingReason(String problem) {
        // Holding applies only while the gateway runs, takeover is on, the settings are complete
        // and hold_sip_when_not_ready is set. In every other case all hold state is reset and
        // nothing is held.
        GatewaySettings current = getSettings();
        boolean holdEnabled = isRunning() && current.takeover && current.isConfigured() && current.holdSipWhenNotReady;
        boolean cellularReady = problem == null;
        AudioState hold = holdState;
        HoldResult result;
        if (!holdEnabled) {
            hold.first = false;
            hold.fourth = null;
            hold.second = false;
            result = new HoldResult(false, null);
        } else if (cellularReady) {
            hold.first = true;
            hold.fourth = null;
            hold.second = false;
            result = new HoldResult(false, null);
        } else if (hold.second) {
            result = new HoldResult(true, null);
        } else if (!hold.first) {
            hold.second = true;
            result = new HoldResult(true, null);
        } else {
            // Previously ready: the first problem starts a 45-second grace window. A start of
            // 10000 gives a deadline of 55000; at now 30000 the result is no hold with that
            // deadline, and at 55000 or later the hold latches.
            long now = ((Number) ((Thunk) hold.third).invoke()).longValue();
            Long since = (Long) hold.fourth;
            long start;
            if (since != null) {
                start = since;
            } else {
                hold.fourth = now;
                start = now;
            }
            long deadline = start + 45000L;
            if (now >= deadline) {
                hold.second = true;
                result = new HoldResult(true, null);
            } else {
                result = new HoldResult(false, deadline);
            }
        }
        // The deadline arms or clears the timeout task, so the hold decision is revisited when the
        // grace period ends.
        setHoldDeadline(result.deadline);
        if (result.hold) {
            if (problem == null) {
                return "cellular side not ready";
            }
            return problem;
        }
        return null;
    }

    public final void create() {
        // Runs only while the gateway is running and no health task exists, so repeated calls do
        // not register listeners or tasks twice.
        if (isRunning() && healthTask == null) {
            updateInCallComponent();
            if (healthTask == null) {
                // Keeps the worker thread alive while the gateway runs; stopGateway turns the idle
                // timeout back on.
                executor.allowCoreThreadTimeOut(false);
                ShizukuManager shizuku = this.shizukuClient;
                // The bound flag is checked under the client's lock, so listeners are added once
                // per binding; generation is bumped each time they are.
                synchronized (shizuku) {
                    if (!shizuku.enabled) {
                        shizuku.enabled = true;
                        shizuku.generation += 1L;
                        ShizukuListener receivedListener = shizuku.shizukuListener;
                        ArrayList lock = ShizukuApi.shizukuListeners;
                        synchronized (lock) {
                            ShizukuApi.shizukuListeners.add(new ListenerEntry(receivedListener));
                        }
                        ShizukuBinderDeathHandler deadListener = shizuku.binderDeadListener;
                        synchronized (lock) {
                            ShizukuApi.binderDeathHandlers.add(new ListenerEntry(deadListener));
                        }
                        ShizukuApi.addPermissionListener(shizuku.binderReceivedListener);
                    }
                }
                // Registered once; stopGateway unregisters it and clears the field so a later
                // create() can register again.
                if (networkCallback == null) {
                    appContext.getSystemService(ConnectivityManager.class)
                            .registerDefaultNetworkCallback(networkCallback = new GatewayNetworkCallback(this));
                }
                // Health task every 60 seconds, first run after 60 seconds; with a fixed delay
                // each run finishes before the next wait starts.
                healthTask = executor.scheduleWithFixedDelay(new ManagerTask(this, (byte) 0), 60L, 60L,
                        TimeUnit.SECONDS);
            }
            // SIP is restarted before the bridge because startBridge wires the new bridge to the
            // stack that restartSip just created.
            restartSip();
            startBridge();
        }
    }

    public final void restartSip() {
        if (isRunning()) {
            // Stops the old stack first so only one stack is attached at a time; stopSip(false)
            // may leave the pjsua2 library loaded for reuse.
            stopSip(false);
            String noCa = null;
            unregisteredReason = null;
            GatewaySettings current = getSettings();
            // Each early exit below records why SIP is down in the registration status instead of
            // starting a stack.
            if (!current.takeover) {
                MutableStateFlow state = gatewayState;
                Object value;
                // Retries the compare-and-set until no other thread changed the state in between,
                // so concurrent state updates are not lost; the same pattern appears throughout
                // the class.
                while (!state.compareAndSet(value = state.getValue(),
                        ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null,
                        new RegistrationState(false, "takeover off"), false, false, false, false, false, false, null,
                        null, false, false, 0, false, false, false, null, null, false, false, false, false, false, null,
                        null, null, 536870895))) {}
            } else if (!current.isConfigured()) {
                MutableStateFlow state = gatewayState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null,
                        new RegistrationState(false, "not configured"), false, false, false, false, false, false, null,
                        null, false, false, 0, false, false, false, null, null, false, false, false, false, false, null,
                        null, null, 536870895))) {}
            } else {
                // The cellular readiness detail from computeAudioState goes to pendingReason. A
                // non-null reason keeps SIP unregistered and is remembered so refreshStatus can
                // detect when it clears.
                String holdReason = pendingReason((String) computeAudioState().fourth);
                if (holdReason != null) {
                    unregisteredReason = holdReason;
                    Logger.log("SIP held unregistered: ".concat(holdReason));
                    MutableStateFlow state = gatewayState;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null,
                            new RegistrationState(false, "held unregistered: ".concat(holdReason)), false, false,
                            false, false, false, false, null, null, false, false, 0, false, false, false, null, null,
                            false, false, false, false, false, null, null, null, 536870895))) {}
                } else {
                    // parseTransport returns null for an unknown name, which falls through to the
                    // unsupported-transport status further down.
                    TransportOption transport = TransportOption.parse(current.sipTransport);
                    SrtpPolicy srtpPolicy = SrtpPolicy.parse(current.srtp);
                    if (srtpPolicy == null) {
                        Logger.warn("unknown SRTP policy '" + current.srtp + "'", null);
                        MutableStateFlow state = gatewayState;
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(),
                                ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null,
                                new RegistrationState(false, "unknown srtp ".concat(current.srtp)), false, false,
                                false, false, false, false, null, null, false, false, 0, false, false, false, null,
                                null, false, false, false, false, false, null, null, null, 536870895))) {}
                    } else {
                        // The debug logging switch is set before the stack is created, so the new
                        // stack starts with it.
                        SipLogConfig.debug = current.sipDebugLog;
                        if (transport != null) {
                            SipStack stack = current.sipStack;
                            SipStack builtin = SipStack.BUILTIN;
                            // The built-in stack supports only UDP; any other transport with it
                            // falls through to the unsupported-transport message.
                            if (stack != builtin || transport == TransportOption.UDP) {
                                if (stack == builtin) {
                                    Logger.warn("the built-in SIP stack is deprecated; switch to pjsua2", null);
                                }
                                try {
                                    int ordinal = current.sipStack.ordinal();
                                    CallGateway gateway;
                                    // Ordinal 0 builds the built-in stack and 1 builds pjsua2; any
                                    // other ordinal throws and is reported as a start failure.
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            throw new UnexpectedStackException();
                                        }
                                        String caText = current.tlsCa;
                                        // An empty CA text becomes null. tlsConfig is recorded
                                        // only for TLS so stopSip can later compare trust
                                        // settings.
                                        String ca = caText.length() != 0 ? caText : noCa;
                                        TlsSettings tls = new TlsSettings(current.tlsVerify, ca);
                                        if (transport == TransportOption.TLS) {
                                            tlsConfig = tls;
                                        }
                                        // A blank domain falls back to the server value for
                                        // registration.
                                        String domain = TextUtils2.isBlank(current.domain) ? current.server
                                                : current.domain;
                                        AccountSpec config = new AccountSpec(current.server, current.port, transport,
                                                current.username, current.password, domain, current.localSipPort,
                                                srtpPolicy, tls);
                                        CallOwner pjsua = new CallOwner(config, pjsuaHooks);
                                        gateway = pjsua;
                                        // addIfAbsent keeps the state listener from being
                                        // registered twice on the same stack.
                                        pjsua.listeners.addIfAbsent(new ExecutorDispatcher(this, (byte) 1));
                                    } else {
                                        String domain = TextUtils2.isBlank(current.domain) ? current.server
                                                : current.domain;
                                        AccountConfig account = new AccountConfig(current.server, current.username,
                                                current.password, current.port, domain);
                                        SipConfig config = new SipConfig(account, current.localSipPort);
                                        SipRegistrar builtinStack = new SipRegistrar(config, builtinHooks);
                                        gateway = builtinStack;
                                        builtinStack.observers.addIfAbsent(new ExecutorDispatcher(this, (byte) 0));
                                    }
                                    this.sipStack = gateway;
                                    MutableStateFlow state = gatewayState;
                                    Object value;
                                    // Publishes the new stack's own status right away, before it
                                    // has started.
                                    while (!state.compareAndSet(value = state.getValue(),
                                            ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null,
                                            gateway.getStatus(), false, false, false, false, false, false, null, null,
                                            false, false, 0, false, false, false, null, null, false, false, false,
                                            false, false, null, null, null, 536870895))) {}
                                    Logger.log("SIP stack: " + current.sipStack.label, new LogRunnable((byte) 15));
                                    // The starter runs only after pendingOperations completes, so
                                    // the new stack cannot start while an earlier shutdown is
                                    // still running; restartSip itself returns without waiting.
                                    StackStarter starter = new StackStarter(this, gateway, (byte) 9);
                                    // start only after previous shutdowns have finished
                                    this.pendingOperations.whenComplete(new CompletionAdapter(starter, (byte) 0));
                                    return;
                                } catch (Throwable e) {
                                    Logger.warn("SIP start failed", e);
                                    MutableStateFlow state = gatewayState;
                                    Object value;
                                    while (!state.compareAndSet(value = state.getValue(),
                                            ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null,
                                            new RegistrationState(false, Formatting.concat("start failed: ",
                                            e.getMessage())), false, false, false, false, false, false, null, null,
                                            false, false, 0, false, false, false, null, null, false, false, false,
                                            false, false, null, null, null, 536870895))) {}
                                    return;
                                }
                            }
                        }
                        Logger.warn(Formatting.concat("SIP transport '", current.sipTransport, "' not supported by the ",
                                current.sipStack.label, " stack"), null);
                        MutableStateFlow state = gatewayState;
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(),
                                ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null,
                                new RegistrationState(false, "transport " + current.sipTransport + " unsupported by "
                                + current.sipStack.label), false, false, false, false, false, false, null, null,
                                false, false, 0, false, false, false, null, null, false, false, false, false, false,
                                null, null, null, 536870895))) {}
                    }
                }
            }
        }
    }

    public final String describeState() {
        // One-line diagnostic snapshot combining gatewayState, the audio tap state and the current
        // settings. Either pending flag adds " pending" after the takeover value.
        ConnectionInfo value = (ConnectionInfo) gatewayState.getValue();
        PlaybackState tap = (PlaybackState) audioController.tapState.getValue();
        boolean ready = value.ready;
        String readyReason = value.readyReason;
        String takeoverText = onOff(value.takeover);
        String pendingText = !value.pendingOff && !value.pendingOn ? "" : " pending";
        RegistrationState sip = value.sipStatus;
        String sipText = sip.ready ? "ready" : "down";
        String sipDetail = sip.detail;
        String stack = getSettings().sipStack.label;
        ConnectionState shizuku = value.shizukuState;
        int audioMethod = getSettings().audioMethod;
        int audioMethodMode = getSettings().audioMethod;
        String audioMethodText = audioMethodMode != 1 ? audioMethodMode != 2 ? "auto" : "direct" : "redirection";
        boolean audioReady = value.audioReady;
        String tapText = tap.active ? tap.description : "idle";
        String earpieceMute = onOff(getSettings().muteEarpiece);
        String loopback = onOff(value.loopback);
        // An empty SIM list prints none.
        String simsText = Collections2.joinToString(value.sims, ",", null, null, null, 62);
        String sims = simsText.length() == 0 ? "none" : simsText;
        String defaultSim = describeDefaultSim(value);
        String excluded = excludedSlotsText(getSettings());
        String calls = value.calls.summary;
        String settingsPendingText = value.settingsPending ? " settingsPending" : "";
        StringBuilder builder = new StringBuilder("ready=");
        builder.append(ready);
        builder.append(" (");
        builder.append(readyReason);
        builder.append(") takeover=");
        StringUtil.appendAll(builder, takeoverText, pendingText, " sip=", sipText);
        StringUtil.appendAll(builder, " (", sipDetail, ") stack=", stack);
        builder.append(" shizuku=");
        builder.append(shizuku);
        builder.append(" audio_method=");
        builder.append(audioMethod);
        builder.append(":");
        builder.append(audioMethodText);
        builder.append(" audioReady=");
        builder.append(audioReady);
        StringUtil.appendAll(builder, " tap=", tapText, " earpiece_mute=", earpieceMute);
        builder.append(" loopback=");
        builder.append(loopback);
        builder.append(" sims=");
        builder.append(sims);
        StringUtil.appendAll(builder, " default_sim=", defaultSim, " inbound_off=", excluded);
        return builder.append(" calls=").append(calls).append(settingsPendingText).toString();
    }

    public final void tearDownBridge() {
        // Fields are cleared before closing, so isBusy and startBridge no longer see the old
        // bridge even if closing throws.
        CallManager oldBridge = this.bridge;
        this.bridge = null;
        EchoEndpoint oldResource = this.bridgeResource;
        this.bridgeResource = null;
        MutableStateFlow state = gatewayState;
        Object value;
        while (!state.compareAndSet(value = state.getValue(),
                ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null, null, false, false, false, false,
                false, false, null, null, false, false, 0, false, false, false, null, null, false, false, false, false,
                false, null, null, null, 536868863))) {}
        try {
            // The closed flag limits shutdown to once per CallManager. Listeners are detached
            // before the final task runs on its call thread, so no later event reaches the old
            // bridge.
            if (oldBridge != null && oldBridge.started.compareAndSet(false, true)) {
                oldBridge.callerAccount.setListener(null);
                oldBridge.calleeAccount.setListener(null);
                oldBridge.submitTask(new CallManagerTask(oldBridge, (byte) 9));
            }
        } finally {
            // The loopback echo endpoint is closed even when bridge shutdown throws.
            if (oldResource != null) {
                oldResource.close();
            }
        }
    }

    public final void stopGateway() {
        // Cancels tasks without interrupting one that is already running; each field is cleared so
        // create() can schedule fresh ones.
        Future health = healthTask;
        if (health != null) {
            health.cancel(false);
        }
        healthTask = null;
        Future dialerChange = dialerChangeTask;
        if (dialerChange != null) {
            dialerChange.cancel(false);
        }
        dialerChangeTask = null;
        Future poll = pollTask;
        if (poll != null) {
            poll.cancel(false);
        }
        pollTask = null;
        GatewayNetworkCallback callback = networkCallback;
        networkCallback = null;
        // Each cleanup step below catches and logs its own failure, so one broken step does not
        // skip the rest.
        if (callback != null) {
            Object result;
            try {
                appContext.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error != null) {
                Logger.warn("network callback cleanup failed", error);
            }
        }
        this.dialerChanging = false;
        // Lets the idle worker thread exit after one second again.
        executor.allowCoreThreadTimeOut(true);
        Object bridgeResult;
        try {
            tearDownBridge();
            bridgeResult = Unit.INSTANCE;
        } catch (Throwable e) {
            bridgeResult = new FailureResult(e);
        }
        Throwable bridgeError = ResultUtils.exceptionOrNull(bridgeResult);
        if (bridgeError != null) {
            Logger.warn("bridge cleanup failed", bridgeError);
        }
        Object sipResult;
        try {
            // true forces the pjsua2 library to be unloaded as well.
            stopSip(true);
            sipResult = Unit.INSTANCE;
        } catch (Throwable e) {
            sipResult = new FailureResult(e);
        }
        Throwable sipError = ResultUtils.exceptionOrNull(sipResult);
        if (sipError != null) {
            Logger.warn("SIP cleanup failed", sipError);
        }
        // Resets the hold-grace state, so a later start begins without a latched hold or pending
        // deadline.
        AudioState hold = holdState;
        hold.first = false;
        hold.fourth = null;
        hold.second = false;
        unregisteredReason = null;
        setHoldDeadline(null);
        AudioTapController tap = this.audioController;
        // The generation bump and the stop request happen together under the tap lock. A failing
        // stop request is ignored, and the local tap is still released and stop is still reported.
        synchronized (tap.lock) {
            tap.generation += 1L;
            try {
                IPrivilegedService tapService = tap.shizuku.service;
                if (tapService != null) {
                    tapService.closeTap();
                }
            } catch (Throwable ignored) {
                // best effort: the privileged service may already be gone
            }
            tap.releaseTap();
            tap.notifyStopped();
        }
        // Asks the privileged service to undo the call-access setup for the current mode; an error
        // is only logged.
        IPrivilegedService service = shizukuClient.service;
        if (service != null) {
            Object result;
            try {
                String packageName = appContext.getPackageName();
                result = service.setupDevice(((ConnectionInfo) gatewayState.getValue()).callAccessMode, packageName,
                        false);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error != null) {
                Logger.warn("companion cleanup failed", error);
            }
        }
        // Shizuku stays connected while a dialer change is pending, because retryDialerChange may
        // still need its service.
        if (pendingDialerChange == null) {
            Object result;
            try {
                shizukuClient.stop();
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error != null) {
                Logger.warn("Shizuku cleanup failed", error);
            }
        }
        // The final status names the cause: takeover still on means the gateway was stopped,
        // otherwise takeover was turned off.
        MutableStateFlow state = gatewayState;
        Object value;
        ConnectionInfo info;
        do {
            value = state.getValue();
            info = (ConnectionInfo) value;
        } while (!state.compareAndSet(value,
                ConnectionInfo.copy(info, null, null, null, null,
                new RegistrationState(false, info.takeover ? "gateway stopped" : "takeover off"), false, false, false,
                false, false, false, null, null, false, false, 0, false, false, false, null, null, false, false, false,
                false, false, null, null, null, 536870891)));
    }

    public final void stopSip(boolean fromStopGateway) {
        MutableStateFlow state = gatewayState;
        // Detaches the current stack first, so no caller picks up a stack that is shutting down.
        CallGateway old = this.sipStack;
        this.sipStack = null;
        GatewaySettings current = getSettings();
        TlsSettings previousTls = tlsConfig;
        SipStack pjsua = SipStack.PJSUA2;
        boolean fullReset = false;
        boolean certChanged;
        // A certificate change counts only when a TLS config was recorded, pjsua2 is still
        // selected, the transport is still TLS and the verify flag or CA text differs, for example
        // after turning tls_verify off.
        if (previousTls != null && current.sipStack == pjsua) {
            if (TransportOption.parse(current.sipTransport) == TransportOption.TLS) {
                String ca = current.tlsCa.length() == 0 ? null : current.tlsCa;
                certChanged = !new TlsSettings(current.tlsVerify, ca).equals(tlsConfig);
            } else {
                certChanged = false;
            }
        } else {
            certChanged = false;
        }
        if (certChanged) {
            Logger.log("TLS certificate settings changed; restarting pjsua2");
        }
        // The whole pjsua2 library must go when the gateway stops or when TLS trust settings
        // change.
        boolean shutdownLibrary = fromStopGateway || certChanged;
        try {
            // The built-in stack's shutdown future is chained so the next start waits for it.
            if (old instanceof SipRegistrar) {
                chainPending(SipRegistrar.unregister((SipRegistrar) old));
            } else if (old instanceof CallOwner) {
                GatewaySettings latest = getSettings();
                CallOwner pjsuaStack = (CallOwner) old;
                // A pjsua2 stack is shut down without a full reset only when nothing forces a
                // library shutdown, takeover stays on, pjsua2 stays selected, the local port
                // matches and the transport is unchanged. Any mismatch asks for a full reset.
                if (!shutdownLibrary && latest.takeover && latest.sipStack == pjsua
                        && latest.localSipPort == pjsuaStack.accountConfig.transportPort) {
                    if (TransportOption.parse(latest.sipTransport) != pjsuaStack.accountConfig.transport) {
                        fullReset = true;
                    }
                } else {
                    fullReset = true;
                }
                CallOwner.shutdown(pjsuaStack, fullReset);
            }
        } catch (Throwable e) {
            // On failure the library is still unloaded in the same cases where success would
            // unload it, and then the error is rethrown to the caller.
            if (shutdownLibrary || !((ConnectionInfo) state.getValue()).takeover || getSettings().sipStack != pjsua) {
                CompletableFuture future = new CompletableFuture<>();
                CallOwner.executor.execute(new AccountTask(future, (byte) 12));
                chainPending(future);
                tlsConfig = null;
            }
            throw e;
        }
        // pjsua2 stays loaded while the gateway keeps running on it
        if (!shutdownLibrary && ((ConnectionInfo) state.getValue()).takeover && getSettings().sipStack == pjsua) {
            return;
        }
        // Unloads the library on the pjsua2 executor and chains that future into
        // pendingOperations; tlsConfig is cleared because no TLS setup remains.
        CompletableFuture future = new CompletableFuture<>();
        CallOwner.executor.execute(new AccountTask(future, (byte) 12));
        chainPending(future);
        tlsConfig = null;
    }

    public final void updateGatewayBinding() {
        ConnectionInfo value = (ConnectionInfo) gatewayState.getValue();
        // Syncs only when the binding differs from the last accepted one. lastBinding is updated
        // only when sync reports success, so a failed sync is tried again on the next refresh.
        if (!Objects2.areEqual(lastBinding, value.bindingState())) {
            if (GatewayServiceLauncher.sync(appContext, value)) {
                lastBinding = value.bindingState();
            }
        }
    }

    public final void chainPending(CompletableFuture future) {
        // allOf waits for both the earlier operations and the new future; the combined result is
        // mapped through Unit3 and replaces pendingOperations.
        CompletableFuture combined = CompletableFuture.allOf(pendingOperations, future);
        new ObjectFactory((byte) 17);
        pendingOperations = combined.thenApply(new Unit3());
    }

    public final void schedulePoll() {
        // A one-second poll runs only while the gateway runs and the audio tap is active;
        // otherwise any poll task is cancelled and cleared. Repeated calls never stack a second
        // task.
        if (isRunning() && ((PlaybackState) audioController.tapState.getValue()).active) {
            if (pollTask == null) {
                pollTask = executor.scheduleWithFixedDelay(new ManagerTask(this, (byte) 8), 1L, 1L,
                        TimeUnit.SECONDS);
            }
            return;
        }
        Future task = pollTask;
        if (task != null) {
            task.cancel(false);
        }
        pollTask = null;
    }

    public final void setPrivilegedHealth(LinkedHashMap health, String detail) {
        MutableStateFlow state = gatewayState;
        Object value;
        // Stores the health map and detail text, then recomputes derived status; a null map is
        // stored too but not logged.
        while (!state.compareAndSet(value = state.getValue(),
                ConnectionInfo.copy((ConnectionInfo) value, null, null, health, detail, null, false, false, false,
                false, false, false, null, null, false, false, 0, false, false, false, null, null, false, false, false,
                false, false, null, null, null, 536870899))) {}
        refreshStatus();
        if (health != null) {
            Logger.log("privileged health: " + Collections2.joinToString((Iterable) health.entrySet(), null, null,
                    null, new ObjectFactory((byte) 19), 31) + " " + detail);
        }
    }

    public final void refreshStatus() {
        // Readiness is computed first; computeAudioState also refreshes the dialer-role fields of
        // gatewayState.
        AudioState readiness = computeAudioState();
        ConnectionInfo value = (ConnectionInfo) gatewayState.getValue();
        boolean setupReady = readiness.first;
        boolean audioReady = readiness.second;
        String status;
        // Status text follows a fixed order: dialer change, pending toggles, dialer wait, takeover
        // off, service not running, Shizuku, setup problem, call audio, then SIP. The first
        // matching case wins.
        if (value.changingDialer) {
            status = "Changing the default dialer";
        } else if (value.pendingOn) {
            status = "Enabling gateway after current calls end";
        } else if (value.pendingOff) {
            status = "Turning gateway off after current calls end";
        } else if (value.waitingForDialer) {
            if (value.toDefaultDialer) {
                status = "Waiting to become the default dialer";
            } else {
                status = "Waiting to restore the previous dialer";
            }
        } else if (!value.takeover) {
            if (value.isDefaultDialer) {
                status = "Gateway off; this app still holds the dialer role";
            } else {
                status = "Gateway off";
            }
        } else if (!isRunning()) {
            status = "Gateway service not running";
        } else {
            ConnectionState shizukuState = value.shizukuState;
            if (shizukuState != ConnectionState.CONNECTED) {
                if (shizukuState == ConnectionState.SHIZUKU_NOT_RUNNING) {
                    status = "Shizuku not running. After starting it, open this app to reconnect";
                } else {
                    status = "Shizuku not connected";
                }
            } else if (!setupReady) {
                status = (String) readiness.third;
            } else if (!audioReady) {
                status = "Selected call audio unavailable: ".concat(value.audioDetail);
            } else if (!value.loopback) {
                RegistrationState sip = value.sipStatus;
                if (!sip.ready) {
                    status = "SIP unavailable: ".concat(sip.detail);
                } else {
                    status = "Gateway ready";
                }
            } else {
                status = "Gateway ready";
            }
        }
        // Ready needs no readiness detail and either loopback mode or a registered SIP stack.
        boolean ready = (String) readiness.fourth == null && (value.loopback || value.sipStatus.ready);
        List sims = this.callSession.slotResolver.getSimSlots();
        TelecomHelper telephony = this.callSession.slotResolver;
        Integer defaultSubscriptionSlot = telephony.getSlotIndex(telephony.getDefaultOutgoingAccount());
        MutableStateFlow state = gatewayState;
        Object current;
        ConnectionInfo updated;
        do {
            current = state.getValue();
            ConnectionInfo info = (ConnectionInfo) current;
            boolean running = isRunning();
            int defaultSlot = getSettings().defaultSimSlot;
            String simWarning;
            // With the system default selected, more than one SIM and no default voice SIM, calls
            // without the slot header are refused. With a fixed slot, a warning appears when no
            // active SIM uses it, for example slot 1 configured while only slot 0 is active.
            if (defaultSlot == -1 && sims.size() > 1 && defaultSubscriptionSlot == null) {
                simWarning = "Android has no default SIM for calls, so PBX calls without X-VSA-SIMSLOT are refused. Choose a SIM here or in Android SIM settings.";
            } else if (defaultSlot >= 0 && !sims.isEmpty()) {
                boolean found = false;
                for (Object sim : sims) {
                    if (((SimSlot) sim).slot == defaultSlot) {
                        found = true;
                        break;
                    }
                }
                simWarning = found ? null : Formatting.wrapInt(defaultSlot, "No active SIM in slot ",
                        ": PBX calls without X-VSA-SIMSLOT are refused.");
            } else {
                simWarning = null;
            }
            // Running state and settings are read inside the loop, so a retry after a lost
            // compare-and-set uses fresh values.
            updated = ConnectionInfo.copy(info, null, null, null, null, null, false, running, false, false, false,
                    false, null, null, false, false, 0, setupReady, audioReady, ready, status, null, false, false,
                    false, false, false, sims, defaultSubscriptionSlot, simWarning, 66125759);
        } while (!state.compareAndSet(current, updated));
        CellularGateway gateway = this.callSession;
        RegistrationState readyState = new RegistrationState(ready, status);
        // Readiness listeners hear only real changes of readiness or status text; a change to not
        // ready also posts the status to the cellular handler.
        if (!readyState.equals(gateway.status)) {
            gateway.status = readyState;
            for (StatusObserver listener : (CopyOnWriteArrayList<StatusObserver>) gateway.listeners) {
                listener.onConnectionStateChanged(gateway, readyState);
            }
            if (!ready) {
                gateway.handler.post(new Unit4(gateway, status, (byte) 3));
            }
        }
        // When holding starts or ends, a task is queued on the executor instead of acting here;
        // when only the reason text changes, the status is updated in place.
        String holdReason = pendingReason((String) readiness.fourth);
        if ((holdReason != null) != (unregisteredReason != null)) {
            this.executor.execute(new ManagerTask(this, (byte) 7));
        } else if (holdReason != null && !holdReason.equals(unregisteredReason)) {
            unregisteredReason = holdReason;
            MutableStateFlow stateRef = gatewayState;
            Object value2;
            while (!stateRef.compareAndSet(value2 = stateRef.getValue(),
                    ConnectionInfo.copy((ConnectionInfo) value2, null, null, null, null,
                    new RegistrationState(false, "held unregistered: ".concat(holdReason)), false, false, false, false,
                    false, false, null, null, false, false, 0, false, false, false, null, null, false, false, false,
                    false, false, null, null, null, 536870895))) {}
        }
        // Binding sync runs last so it sees the freshly written state.
        updateGatewayBinding();
    }

    /** Applies work that was deferred while calls were active. */
    public final void restartGateway() {
        // Returns at once while isBusy() is true, so nothing deferred is applied during a call.
        if (!isBusy()) {
            PendingToggle toggle = pendingToggle;
            CallTakeoverController controller = (CallTakeoverController) toggle.owner;
            // A deferred takeover toggle is cleared before apply() so it runs only once. A deferred
            // hand-back of the dialer role leaves it to retryDialerChange, which applies it first.
            if ((Boolean) toggle.pending != null && !controller.manager.isBusy()
                    && !Boolean.FALSE.equals(pendingDefaultDialer)) {
                toggle.pending = null;
                controller.apply();
            }
            if (pendingDialerChange != null) {
                retryDialerChange();
            }
            // Pending settings, the restart flag and the dialer request are each read and cleared
            // before use, so a second call cannot apply them twice.
            GatewaySettings pendingSettings = getPendingSettings();
            setPendingSettings(null);
            boolean restartPending = this.settingsPending;
            this.settingsPending = false;
            Boolean defaultDialer = this.pendingDefaultDialer;
            this.pendingDefaultDialer = null;
            MutableStateFlow state = gatewayState;
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, false, false, 0, false, false, false, null, null, false, false,
                    false, false, false, null, null, null, 534773759))) {}
            if (pendingSettings != null) {
                // Deferred settings go back through applySettings with the current takeover flag
                // passed to GatewaySettings.copy, so the takeover value in force now is the one
                // kept.
                applySettings(GatewaySettings.copy(pendingSettings, getSettings().takeover, false, false, null, 0,
                        null, null, false, null, false, false, null, null, null, 0, null, null, null, 0, 0, null, 0,
                        null, 8388606));
            }
            ScheduledThreadPoolExecutor executor = this.executor;
            if (defaultDialer != null) {
                boolean enabled = defaultDialer;
                executor.execute(new DialerChangeRunnable(this, enabled, (byte) 0));
            }
            if (restartPending) {
                executor.execute(new ManagerTask(this, (byte) 5));
            }
            updateInCallComponent();
            refreshStatus();
            ConnectionInfo latest = (ConnectionInfo) state.getValue();
            // Another update is scheduled while work remains: a dialer change running, settings
            // just applied, no health report yet, or call access mode 1 with setup still failing.
            if (dialerChanging || pendingSettings != null || latest.privilegedHealth == null
                    || latest.callAccessMode == 1 && !latest.setupReady) {
                scheduleUpdate();
                return;
            }
        }
    }

    public final void loadHealthFromBundle(Bundle bundle) {
        Iterable keys = ChecksConst.KEYS;
        int capacity;
        // Reads every known check key as a boolean, and Bundle.getBoolean gives false for a
        // missing key. The map capacity is at least 16, and a missing audio_detail becomes empty
        // text.
        LinkedHashMap health = new LinkedHashMap<>(
                (capacity = ListUtils.mapCapacity(Collections2.sizeOrDefault(keys))) < 16 ? 16 : capacity);
        for (Object key : keys) {
            health.put(key, bundle.getBoolean((String) key));
        }
        String detail = bundle.getString("audio_detail");
        setPrivilegedHealth(health, detail == null ? "" : detail);
    }

    public final void postTask(Function1 action) {
        // The action runs on the single executor thread, serialised with every other gateway task.
        Unit4 task = new Unit4(action, this, (byte) 6);
        executor.execute(task);
    }

    public final void applySettings(GatewaySettings updated) {
        int audioMethod = updated.audioMethod;
        // An out-of-range audio_method or call_access ends in Preconditions.fail instead of being
        // saved.
        if (audioMethod >= 0 && audioMethod < 3) {
            int callAccess = updated.callAccess;
            if (callAccess >= 0 && callAccess < 3) {
                // During a call the settings are only parked in nextSettings and the state is
                // marked settings-pending; restartGateway applies them later.
                if (isBusy()) {
                    setPendingSettings(updated);
                    markSettingsPending();
                    Logger.log("settings will apply after current calls end");
                    return;
                }
                GatewaySettings previous = getSettings();
                setPendingSettings(null);
                MutableStateFlow state = gatewayState;
                Object value;
                // The settings-pending mark stays set while other deferred work remains: a dialer
                // change, a deferred restart or a dialer request.
                while (!state.compareAndSet(value = state.getValue(),
                        ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null, null, false, false, false,
                        false, false, false, null, null, false, false, 0, false, false, false, null, null,
                        this.dialerChanging || settingsPending || pendingDefaultDialer != null, false, false, false,
                        false, null, null, null, 534773759))) {}
                // Saved before publishing, so persisted and in-memory settings already agree when
                // observers react.
                this.settingsStore.save(updated);
                MutableStateFlow settingsState = this.settings;
                settingsState.updateState(null, updated);
                Logger.log("settings saved (" + updated + ")");
                // A changed earpiece-mute choice clears the stored incompatibility mark in both
                // storage and state, so the mute method is tried again.
                if (updated.muteEarpiece != previous.muteEarpiece) {
                    this.settingsStore.setDirectMuteIncompatible(false);
                    MutableStateFlow mute = this.muteIncompatible;
                    mute.updateState(null, Boolean.FALSE);
                }
                int newAudioMethod = updated.audioMethod;
                int newCallAccess = updated.callAccess;
                boolean newMuteEarpiece = updated.muteEarpiece;
                boolean newSipDebug = updated.sipDebugLog;
                // true when only fields that need no SIP or bridge restart changed
                boolean onlyLocalChanges = GatewaySettings.copy(previous, false, updated.keepDefaultDialer,
                        newMuteEarpiece, null, 0, null, null, false, null, newSipDebug, updated.holdSipWhenNotReady,
                        null, null, null, 0, null, null, null, newAudioMethod, newCallAccess, null,
                        updated.defaultSimSlot, updated.inboundExcludedSlots, 1309177).equals(updated);
                // Toggling only sip_debug_log gives a copy equal to updated, so nothing restarts.
                // Changing server leaves the old server in the copy, the comparison fails, and SIP
                // and the bridge restart.
                SipLogConfig.debug = updated.sipDebugLog;
                if (!onlyLocalChanges) {
                    restartSip();
                    startBridge();
                }
                // The in-call component, update task and status are refreshed after every save,
                // whether or not a restart happened.
                updateInCallComponent();
                scheduleUpdate();
                refreshStatus();
                return;
            }
        }
        TagKind.fail("unknown platform setting");
    }

    public final void retryDialerChange() {
        RoleRequest plan = pendingDialerChange;
        // Without a pending plan there is nothing to do. Any scheduled retry is cancelled first,
        // so at most one is ever queued.
        if (plan == null) {
            return;
        }
        Future task = dialerChangeTask;
        if (task != null) {
            task.cancel(false);
        }
        dialerChangeTask = null;
        // A plan that needs Shizuku waits while takeover is off or the service is not bound, and
        // shows a cancellable waiting message.
        if (plan.needsShizuku && (!((ConnectionInfo) gatewayState.getValue()).takeover
                || shizukuClient.service == null)) {
            MutableStateFlow state = gatewayState;
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, false, false, 0, false, false, false, null, null, false, true,
                    false, false, false, null, null, null, 532676607))) {}
            MutableStateFlow status = this.statusText;
            status.updateState(null, "Waiting for Shizuku. You can cancel the dialer change.");
            refreshStatus();
            return;
        }
        // A busy gateway postpones the change through waitForCallsToEnd, which schedules a retry
        // task.
        if (isBusy()) {
            waitForCallsToEnd();
            return;
        }
        PendingToggle toggle = pendingToggle;
        CallTakeoverController controller = (CallTakeoverController) toggle.owner;
        if ((Boolean) toggle.pending != null && !controller.manager.isBusy()) {
            toggle.pending = null;
            controller.apply();
        }
        MutableStateFlow state = gatewayState;
        Object value;
        // The changing-dialer flag is raised before the switch so status shows it, and the finally
        // block updates the state again even if the switcher throws.
        while (!state.compareAndSet(value = state.getValue(),
                ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null, null, false, false, false, false,
                false, false, null, null, false, false, 0, false, false, false, null, null, false, false, true, false,
                false, null, null, null, 524287999))) {}
        RoleResult result;
        try {
            refreshStatus();
            result = dialerSwitcher.applyRoleChange(plan);
        } catch (Exception e) {
            // An exception becomes a failed result that points the user to system default-app
            // settings.
            result = new RoleResult("failed",
                    "Dialer change failed: " + e.getMessage() + ". Use system default-app settings.", null);
        } finally {
            MutableStateFlow stateRef = gatewayState;
            Object value2;
            while (!stateRef.compareAndSet(value2 = stateRef.getValue(),
                    ConnectionInfo.copy((ConnectionInfo) value2, null, null, null, null, null, false, false, false,
                    false, false, false, null, null, false, false, 0, false, false, false, null, null, false, false,
                    false, false, false, null, null, null, 528482303))) {}
        }
        // A busy answer from the switcher waits again. Every other result ends the change through
        // failDialerChange, which marks failure only when the status is "failed".
        if (Objects2.areEqual(result.status, "busy")) {
            waitForCallsToEnd();
        } else {
            failDialerChange(result);
        }
        refreshStatus();
    }

    public final AudioState computeAudioState() {
        // Refreshes the dialer-role fields first so the checks below see current values.
        updateDefaultDialerState();
        ConnectionInfo value = (ConnectionInfo) gatewayState.getValue();
        Map health = value.privilegedHealth;
        int callAccessMode = value.callAccessMode;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean isDefaultDialer = value.isDefaultDialer;
        boolean roleAvailable = value.dialerRoleAvailable;
        boolean callAudio = false;
        // The dialer activity and service must both be enabled, and the service must also be
        // protected by BIND_INCALL_SERVICE.
        boolean dialerReady = isComponentEnabled(GatewayDialerActivity.class, false)
                && isComponentEnabled(GatewayDialerService.class, true);
        boolean inCallReady = isComponentEnabled(GatewayInCallService.class, true);
        boolean manageOngoingCalls = health != null ? Objects2.areEqual(health.get("manage_ongoing_calls"), Boolean.TRUE)
                : false;
        boolean companionOverride = health != null ? Objects2.areEqual(health.get("companion_override"), Boolean.TRUE)
                : false;
        // Granted only when both CALL_PHONE and READ_PHONE_STATE report PERMISSION_GRANTED, which
        // is 0.
        List permissions = Collections2.listOf(
                new String[]{"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"});
        boolean permissionsGranted = true;
        for (String permission : (List<String>) permissions) {
            if (appContext.checkSelfPermission(permission) != 0) {
                permissionsGranted = false;
                break;
            }
        }
        RuntimeChecks checks = new RuntimeChecks(callAccessMode, sdkInt, isDefaultDialer, roleAvailable, dialerReady,
                inCallReady, manageOngoingCalls, companionOverride, permissionsGranted);
        // RuntimeChecks.problem() is null when setup is complete; its text becomes the third field
        // of the result.
        boolean setupReady = checks.problem() == null;
        int audioMethod = getSettings().audioMethod;
        // Call audio follows audio_method: 1 needs redirect_audio, 2 needs direct_audio and any
        // other value accepts either. Without a health report audio is never available.
        if (audioMethod != 1) {
            if (audioMethod != 2) {
                if ((health != null ? Objects2.areEqual(health.get("direct_audio"), Boolean.TRUE) : false)
                        || (health != null ? Objects2.areEqual(health.get("redirect_audio"), Boolean.TRUE) : false)) {
                    callAudio = true;
                }
            } else if (health != null) {
                callAudio = Objects2.areEqual(health.get("direct_audio"), Boolean.TRUE);
            }
        } else if (health != null) {
            callAudio = Objects2.areEqual(health.get("redirect_audio"), Boolean.TRUE);
        }
        // Detail is the single reason the gateway cannot carry calls, checked in priority order,
        // and null means ready. pendingReason and refreshStatus read it from the fourth field.
        String detail;
        if (value.changingDialer) {
            detail = "Changing the default dialer";
        } else if (!isRunning()) {
            detail = "Gateway service not running";
        } else {
            ConnectionState shizukuState = value.shizukuState;
            if (shizukuState != ConnectionState.CONNECTED) {
                if (shizukuState == ConnectionState.SHIZUKU_NOT_RUNNING) {
                    detail = "Shizuku not running. After starting it, open this app to reconnect";
                } else {
                    detail = "Shizuku not connected";
                }
            } else if (!setupReady) {
                detail = checks.problem();
            } else if (!callAudio) {
                detail = "Selected call audio unavailable: ".concat(value.audioDetail);
            } else {
                detail = null;
            }
        }
        return new AudioState(setupReady, callAudio, checks.problem(), detail);
    }

    public final void cancelDialerChange() {
        // Cancels the scheduled retry, drops the plan and clears the message. Shizuku is
        // disconnected only when takeover is off, because a running gateway still uses it.
        Future task = dialerChangeTask;
        if (task != null) {
            task.cancel(false);
        }
        dialerChangeTask = null;
        pendingDialerChange = null;
        MutableStateFlow state = gatewayState;
        Object value;
        while (!state.compareAndSet(value = state.getValue(),
                ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null, null, false, false, false, false,
                false, false, null, null, false, false, 0, false, false, false, null, null, false, false, false, false,
                false, null, null, null, 482344959))) {}
        MutableStateFlow status = this.statusText;
        status.updateState(null, "");
        if (!((ConnectionInfo) state.getValue()).takeover) {
            shizukuClient.stop();
        }
    }

    public final boolean isComponentEnabled(Class component, boolean isService) {
        Context ctx = this.appContext;
        Object result;
        try {
            ComponentName name = new ComponentName(ctx, component);
            PackageManager packageManager = ctx.getPackageManager();
            boolean disabled = false;
            ComponentInfo info;
            if (isService) {
                // Flag 128 is GET_META_DATA. A missing component throws, and the Failure fallback
                // turns that into false.
                info = packageManager.getServiceInfo(name, 128);
            } else {
                info = packageManager.getActivityInfo(name, 0);
            }
            int enabledSetting = packageManager.getComponentEnabledSetting(name);
            // Enabled means explicitly enabled (1), or default state (0) with the manifest flag
            // enabled. The application must also be enabled and, for services, the permission must
            // be BIND_INCALL_SERVICE.
            result = (enabledSetting == 1 || enabledSetting == 0 && info.enabled)
                    && info.applicationInfo.enabled
                    && (!isService || Objects2.areEqual(((ServiceInfo) info).permission,
                    "android.permission.BIND_INCALL_SERVICE"))
                    ? true : disabled;
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof FailureResult ? fallback : result);
    }

    public final void updateInCallComponent() {
        updateDefaultDialerState();
        CellularGateway gateway = this.callSession;
        boolean isDefaultDialer = ((ConnectionInfo) gatewayState.getValue()).isDefaultDialer;
        // The current dialer-role flag is posted to the cellular handler so call handling picks it
        // up on its own thread.
        gateway.handler.post(new DialerRoleUpdate(isDefaultDialer));
        // The component is changed only while no cellular call is in progress. It is left at its
        // default state only when running with call access mode 1 on SDK 31 or higher, and
        // disabled otherwise.
        if (!this.callSession.hasCalls) {
            Context ctx = this.appContext;
            boolean enable = isRunning() && ((ConnectionInfo) gatewayState.getValue()).callAccessMode == 1
                    && Build.VERSION.SDK_INT >= 31;
            // 0 = default state, 2 = disabled; 1 = don't kill the app
            ctx.getPackageManager().setComponentEnabledSetting(new ComponentName(ctx, GatewayInCallService.class),
                    !enable ? 2 : 0, 1);
        }
    }

    public final String describeDefaultSim(ConnectionInfo info) {
        int slot = getSettings().defaultSimSlot;
        // -1 with system slot 0 gives "system(0)", and with no system default "system(ask)"; -2
        // gives "refuse" and 1 gives "1".
        String slotText = slot != -2 ? slot != -1 ? String.valueOf(slot) : "system" : "refuse";
        String systemText;
        if (getSettings().defaultSimSlot == -1) {
            Object systemSlot = info.defaultSimSlot;
            systemText = "(" + String.valueOf(systemSlot == null ? "ask" : systemSlot) + ")";
        } else {
            systemText = "";
        }
        return slotText + systemText;
    }

    public final void waitForCallsToEnd() {
        MutableStateFlow state = gatewayState;
        // With takeover off the change is not postponed; it ends as failed, advising the user to
        // choose a phone app in system settings.
        if (!((ConnectionInfo) state.getValue()).takeover) {
            failDialerChange(new RoleResult("failed",
                    "Gateway off. Choose your phone app in system Settings after current calls end.", null));
            return;
        }
        Object value;
        while (!state.compareAndSet(value = state.getValue(),
                ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null, null, false, false, false, false,
                false, false, null, null, false, false, 0, false, false, false, null, null, false, true, false, false,
                false, null, null, null, 532676607))) {}
        MutableStateFlow status = this.statusText;
        status.updateState(null, "Waiting for current calls to end. You can cancel the dialer change.");
        // The one-second retry is kept in dialerChangeTask so retryDialerChange and
        // cancelDialerChange can cancel it.
        ManagerTask retry = new ManagerTask(this, (byte) 9);
        dialerChangeTask = executor.schedule(retry, 1L, TimeUnit.SECONDS);
    }

    public final void failDialerChange(RoleResult result) {
        // Cancels first, which clears the plan and the status text. The result message then
        // replaces the status text, and the failed flag records whether the status was "failed".
        cancelDialerChange();
        MutableStateFlow state = gatewayState;
        Object value;
        ConnectionInfo info;
        boolean failed;
        String message;
        do {
            value = state.getValue();
            info = (ConnectionInfo) value;
            message = result.message;
            failed = Objects2.areEqual(result.status, "failed");
        } while (!state.compareAndSet(value,
                ConnectionInfo.copy(info, null, null, null, null, null, false, false, false, false, false, false, null,
                null, false, false, 0, false, false, false, null, null, false, false, false, failed, false, null, null,
                null, 520093695)));
        statusText.setValue(message);
        Logger.log("dialer change: " + result.status + " " + message, new LogRunnable((byte) 15));
        // The status refresh is queued on the executor rather than run inline.
        scheduleRefresh();
    }

    public final boolean isRunning() {
        // Needs both the started flag and takeover in the state; with either off, every start path
        // returns without acting.
        return started && ((ConnectionInfo) gatewayState.getValue()).takeover;
    }

    public final GatewaySettings getPendingSettings() {
        return (GatewaySettings) nextSettings.getValue();
    }

    public final GatewaySettings getSettings() {
        return (GatewaySettings) settings.getValue();
    }

    /**
     * The settings that will be in effect: the pending ones while a change waits for calls to end,
     * else the current ones.
     */
    public final GatewaySettings getLatestSettings() {
        GatewaySettings pending = getPendingSettings();
        return pending != null ? pending : getSettings();
    }

    public final boolean isBusy() {
        // Busy when the cellular side is in a call, the bridge has an active call, or gatewayState
        // records one.
        if (!callSession.hasCalls) {
            CallManager current = this.bridge;
            if ((current != null ? current.activeCall : null) == null
                    && ((ConnectionInfo) gatewayState.getValue()).activeCall == null) {
                return false;
            }
        }
        return true;
    }

    public final void requestDialerChange(boolean toDefaultDialer) {
        MutableStateFlow state = gatewayState;
        Object value;
        // The requested direction is stored before preparing, so status can report it while the
        // plan is built.
        while (!state.compareAndSet(value = state.getValue(),
                ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null, null, false, false, false, false,
                false, false, null, null, false, false, 0, false, false, false, null, null, false, false, false, false,
                toDefaultDialer, null, null, null, 503316479))) {}
        TelecomHelper switcher = dialerSwitcher;
        try {
            RoleStep snapshot;
            // Taking the role saves the current default dialer, empty text when there is none,
            // together with the user id so it can be restored later.
            if (toDefaultDialer) {
                String defaultDialerPackage = appContext.getSystemService(TelecomManager.class)
                        .getDefaultDialerPackage();
                String previousDialer = defaultDialerPackage == null ? "" : defaultDialerPackage;
                // user id = uid / 100000 (PER_USER_RANGE)
                snapshot = switcher.prepareClaim(new SavedDialer(android.os.Process.myUid() / 100000,
                        previousDialer));
            } else {
                snapshot = switcher.prepareRestore();
            }
            // The plan is stored even when a result comes back. failDialerChange then cancels it,
            // so a non-null result ends the request at once.
            pendingDialerChange = snapshot.request;
            RoleResult result = snapshot.result;
            if (result != null) {
                failDialerChange(result);
            }
            return;
        } catch (Exception e) {
            failDialerChange(new RoleResult("failed",
                    Formatting.concat("Could not prepare the dialer change: ", e.getMessage(),
                    ". Use system default-app settings."), null));
            return;
        }
    }

    public final void startBridge() {
        // Always tears down the previous bridge first, so at most one CallManager is attached.
        tearDownBridge();
        if (!isRunning()) {
            return;
        }
        GatewaySettings current = getSettings();
        if (!current.takeover) {
            bridge = null;
            Logger.log("bridge idle: takeover off");
            return;
        }
        CallGateway sipSide;
        // Loopback mode replaces SIP with an echo endpoint whose PCM format matches the selected
        // stack. It is kept in bridgeResource so teardown closes it.
        if (((ConnectionInfo) gatewayState.getValue()).loopback) {
            EchoEndpoint echo = new EchoEndpoint(getSettings().sipStack == SipStack.PJSUA2 ? PcmFormat.WIDEBAND
                    : PcmFormat.NARROWBAND);
            sipSide = echo;
            this.bridgeResource = echo;
        } else {
            sipSide = this.sipStack;
        }
        if (sipSide == null) {
            bridge = null;
            Logger.log("bridge idle: SIP not configured");
            return;
        }
        // A blank inbound target falls back to the SIP username.
        String target = current.inboundTarget;
        if (TextUtils2.isBlank(target)) {
            target = current.username;
        }
        CellularGateway gateway = this.callSession;
        CallerRoute targetRoute = new CallerRoute(target, (byte) 2);
        CallerRoute settingsRoute = new CallerRoute(current, (byte) 3);
        BusyPolicy busyPolicy = current.busyPolicy;
        // Allowed prefixes are split on commas and trimmed, and blank entries are dropped, so "
        // +1, ,44" gives [+1, 44]. An empty setting yields an empty list.
        Iterable parts = TextUtils2.split(current.allowedPrefixes, new char[]{','}, 6);
        ArrayList trimmed = new ArrayList<>(Collections2.sizeOrDefault(parts));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(TextUtils2.trim(part).toString());
        }
        ArrayList prefixes = new ArrayList<>();
        int size = trimmed.size();
        int index = 0;
        while (index < size) {
            Object prefix = trimmed.get(index);
            index++;
            if (((String) prefix).length() > 0) {
                prefixes.add(prefix);
            }
        }
        GatewayConfig config = new GatewayConfig(target, busyPolicy, prefixes);
        CallerRoute managerRoute = new CallerRoute(this, (byte) 4);
        ObjectFactory factory = new ObjectFactory((byte) 18);
        CallManager manager = new CallManager(gateway, sipSide, targetRoute, settingsRoute, config, managerRoute,
                factory);
        // The CallCreateHandler is added with addIfAbsent. The cellular call listener and the
        // SIP-side listener both route into the same manager.
        CallCreateHandler listener = new CallCreateHandler(this, manager);
        manager.listeners.addIfAbsent(listener);
        bridge = manager;
        gateway.setListener(new StateListenerHolder2(manager, (byte) 0));
        sipSide.setListener(new StateListenerHolder2(manager, (byte) 1));
        Logger.log(Formatting.concat("bridge ready: cellular <-> ", sipSide.getName()));
    }

    /**
     * Rebuilds the bridge for a changed loopback choice; while busy, the choice waits for the
     * current calls to end, as deferred settings do, and restartGateway rebuilds the bridge then.
     */
    public final void applyLoopback() {
        if (!isBusy()) {
            startBridge();
            return;
        }
        this.settingsPending = true;
        markSettingsPending();
        Logger.log("echo test change will apply after current calls end");
    }

    /** Marks the state settings-pending: a change waits for the current calls to end. */
    private void markSettingsPending() {
        MutableStateFlow state = gatewayState;
        Object value;
        while (!state.compareAndSet(value = state.getValue(),
                ConnectionInfo.copy((ConnectionInfo) value, null, null, null, null, null, false, false, false,
                false, false, false, null, null, false, false, 0, false, false, false, null, null, true, false,
                false, false, false, null, null, null, 534773759))) {}
    }

    public final void scheduleRefresh() {
        ManagerTask task = new ManagerTask(this, (byte) 6);
        executor.execute(task);
    }

    public final void updateDefaultDialerState() {
        // Reads the current dialer role and whether the role is available, then stores them with
        // the call-access mode derived by the same rule as the constructor.
        Context ctx = this.appContext;
        boolean isDefaultDialer = Objects2.areEqual(ctx.getSystemService(TelecomManager.class).getDefaultDialerPackage(),
                ctx.getPackageName());
        boolean roleAvailable = ctx.getSystemService(RoleManager.class).isRoleAvailable("android.app.role.DIALER");
        MutableStateFlow state = gatewayState;
        Object value;
        ConnectionInfo info;
        int callAccess;
        int sdkInt;
        // Settings and SDK level are read again on each retry, so the stored mode matches the
        // snapshot that wins the compare-and-set.
        do {
            value = state.getValue();
            info = (ConnectionInfo) value;
            callAccess = getSettings().callAccess;
            sdkInt = Build.VERSION.SDK_INT;
        } while (!state.compareAndSet(value,
                ConnectionInfo.copy(info, null, null, null, null, null, false, false, false, false, false, false, null,
                null, isDefaultDialer, roleAvailable,
                (callAccess != 1 ? callAccess == 2 || isDefaultDialer || sdkInt == 30 : isDefaultDialer) ? 2 : 1,
                false, false, false, null, null, false, false, false, false, false, null, null, null, 536813567)));
    }

    public final void scheduleUpdate() {
        ManagerTask task = new ManagerTask(this, (byte) 2);
        executor.execute(task);
    }

    public final void setHoldDeadline(Long deadline) {
        // An unchanged deadline keeps the existing task. A change cancels it and, for a non-null
        // deadline, schedules the timeout after the remaining time clamped to zero: a deadline of
        // 55000 at elapsed time 50000 gives a 5000 ms delay.
        if (!Objects2.areEqual(deadline, holdDeadline)) {
            Future task = holdTimeoutTask;
            if (task != null) {
                task.cancel(false);
            }
            holdTimeoutTask = null;
            holdDeadline = deadline;
            if (deadline != null) {
                long remaining = deadline - SystemClock.elapsedRealtime();
                long delay = remaining < 0L ? 0L : remaining;
                ManagerTask timeout = new ManagerTask(this, (byte) 3);
                holdTimeoutTask = executor.schedule(timeout, delay, TimeUnit.MILLISECONDS);
                return;
            }
        }
    }

    public final void setPendingSettings(GatewaySettings pending) {
        nextSettings.setValue(pending);
    }

    /** Hands out the process-wide manager, creating it on first use. */
    public static final class Companion extends SingletonRegistry {
        @Override
        public GatewayManager getInstance(Context context) {
            GatewayManager current = instance;
            if (current == null) {
                synchronized (this) {
                    current = instance;
                    if (current == null) {
                        current = new GatewayManager(context);
                        instance = current;
                    }
                }
            }
            return current;
        }
    }
}
