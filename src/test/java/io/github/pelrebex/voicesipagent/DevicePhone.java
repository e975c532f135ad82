/*
 * The phone's telephony under Robolectric, as the device supplies it: one SIM in slot 0, the
 * default-dialer role (held by the phone's own dialer until another app is given it; telecom's
 * default dialer follows its holder and tells apps of each change), and telecom's side of cellular
 * calls. Telecom binds the app's in-call services while calls exist (the dialer service while the
 * app holds the dialer role, the companion while its component is enabled), adds each call to them
 * (a ringing incoming call, or a dialing call for each placeCall) and moves it on when the app
 * answers, rejects, hangs up, mutes the microphone or plays a tone, or when the far end answers or
 * hangs up. The audio mode is MODE_IN_CALL while a call is active, and the microphone records
 * silence in real time.
 */
package io.github.pelrebex.voicesipagent;

import static org.robolectric.Shadows.shadowOf;

import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.UserHandle;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.DisconnectCause;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;

import io.github.pelrebex.voicesipagent.app.GatewayDialerService;
import io.github.pelrebex.voicesipagent.telephony.GatewayInCallService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowRoleManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

public final class DevicePhone {
    public static final PhoneAccountHandle SIM = new PhoneAccountHandle(
            new ComponentName("com.android.phone", "com.android.services.telephony.TelephonyConnectionService"), "1");
    /** The phone's own dialer app. */
    public static final String SYSTEM_DIALER = "com.android.dialer";
    /** Live calls by telecom id, as telecom last reported them. */
    public static final Map<String, ParcelableCall> calls = new LinkedHashMap<>();
    static final List<ServiceController<? extends InCallService>> bound = new ArrayList<>();
    /** Tones the app played on calls, in order. */
    public static final StringBuilder tones = new StringBuilder();
    /** The app's placeCall requests already turned into calls. */
    static final Set<Object> dialed = Collections.newSetFromMap(new IdentityHashMap<>());
    static int nextId;
    /** Whether a call is active, so the audio mode is MODE_IN_CALL. */
    static boolean inCall;

    /** The SIM: subscription 1 in slot 0, the default for calls. */
    public static void install() {
        calls.clear();
        bound.clear();
        tones.setLength(0);
        dialed.clear();
        inCall = false;
        TelecomManager telecom = AppStart.app().getSystemService(TelecomManager.class);
        // the phone came with its dialer holding the role: nothing changed that telecom would tell
        shadowOf(telecom).setSystemDialerPackage(SYSTEM_DIALER);
        shadowOf(telecom).setDefaultDialerPackage(SYSTEM_DIALER);
        dialerRole(SYSTEM_DIALER, true, AppStart.app().getUser());
        telecom.registerPhoneAccount(PhoneAccount.builder(SIM, "SIM 1").addSupportedUriScheme("tel").setIsEnabled(true)
                .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER | PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION).build());
        shadowOf(telecom).setDefaultOutgoingPhoneAccount("tel", SIM);
        shadowOf(AppStart.app().getSystemService(TelephonyManager.class)).setPhoneAccountHandleSubscriptionId(SIM, 1);
        shadowOf(AppStart.app().getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setDisplayName("SIM 1").buildSubscriptionInfo());
        ShadowSubscriptionManager.setDefaultVoiceSubscriptionId(1);
    }

    /**
     * Gives pkg the dialer role (the role has one holder, so it leaves the one before) or takes it
     * from pkg; telecom's default dialer follows the holder and broadcasts DEFAULT_DIALER_CHANGED.
     */
    public static synchronized void dialerRole(String pkg, boolean hold, UserHandle user) {
        List<String> holders = AppStart.app().getSystemService(RoleManager.class).getRoleHoldersAsUser(RoleManager.ROLE_DIALER, user);
        if (hold) {
            ShadowRoleManager.addRoleHolder(RoleManager.ROLE_DIALER, pkg, user);
        }
        for (String holder : holders) {
            if (hold != holder.equals(pkg)) {
                ShadowRoleManager.removeRoleHolder(RoleManager.ROLE_DIALER, holder, user);
            }
        }
        // a role left with no holder stays available
        ShadowRoleManager.addRoleHolder(RoleManager.ROLE_DIALER, "", user);
        TelecomManager telecom = AppStart.app().getSystemService(TelecomManager.class);
        String dialer = hold ? pkg : null;
        if (!Objects.equals(dialer, telecom.getDefaultDialerPackage())) {
            shadowOf(telecom).setDefaultDialerPackage(dialer);
            AppStart.app().sendBroadcast(new Intent(TelecomManager.ACTION_DEFAULT_DIALER_CHANGED)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, dialer));
        }
    }

    /** A call rings in from number. */
    public static void incoming(String number) {
        add(new ParcelableCall.ParcelableCallBuilder().setState(Call.STATE_RINGING).setAccountHandle(SIM)
                .setCallDirection(Call.Details.DIRECTION_INCOMING).setHandle(Uri.fromParts("tel", number, null)));
    }

    /** Turns each call the app placed since the last look into a dialing call on the account it asked for. */
    static void dialPlaced() {
        for (ShadowTelecomManager.OutgoingCallRecord record
                : shadowOf(AppStart.app().getSystemService(TelecomManager.class)).getAllOutgoingCalls()) {
            if (dialed.add(record)) {
                PhoneAccountHandle account = record.extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE);
                add(new ParcelableCall.ParcelableCallBuilder().setState(Call.STATE_DIALING).setHandle(record.address)
                        .setCallDirection(Call.Details.DIRECTION_OUTGOING).setAccountHandle(account != null ? account : SIM));
            }
        }
    }

    /** The far end answers the call being dialed. */
    public static void answer() {
        for (ParcelableCall call : new ArrayList<>(calls.values())) {
            if (call.getState() == Call.STATE_DIALING) {
                update(call.getId(), Call.STATE_ACTIVE, null);
            }
        }
    }

    /** The far end hangs up every live call. */
    public static void hangup() {
        hangup(DisconnectCause.REMOTE);
    }

    /** Every live call ends for cause (a DisconnectCause code, such as BUSY when the far end is busy). */
    public static void hangup(int cause) {
        for (String id : new ArrayList<>(calls.keySet())) {
            update(id, Call.STATE_DISCONNECTED, new DisconnectCause(cause));
        }
    }

    static void add(ParcelableCall.ParcelableCallBuilder call) {
        bind();
        ParcelableCall added = call.setId("call" + ++nextId).setChildCallIds(new ArrayList<>())
                .setConferenceableCallIds(new ArrayList<>()).createParcelableCall();
        calls.put(added.getId(), added);
        for (ServiceController<? extends InCallService> service : bound) {
            shadowOf(service.get()).addCall(added);
        }
        audioMode();
    }

    /** The audio mode follows the calls: MODE_IN_CALL once one is active, MODE_NORMAL when none is. */
    static void audioMode() {
        boolean active = calls.values().stream().anyMatch(call -> call.getState() == Call.STATE_ACTIVE);
        if (active != inCall) {
            inCall = active;
            AppStart.app().getSystemService(AudioManager.class).setMode(active ? AudioManager.MODE_IN_CALL : AudioManager.MODE_NORMAL);
        }
    }

    static IInCallService binder(ServiceController<? extends InCallService> service) {
        return IInCallService.Stub.asInterface(service.get().onBind(new Intent(InCallService.SERVICE_INTERFACE)));
    }

    /** Binds the in-call services telecom would bind, unless they are bound already, and hands them its adapter. */
    static void bind() {
        if (!bound.isEmpty()) {
            return;
        }
        String pkg = AppStart.app().getPackageName();
        if (pkg.equals(AppStart.app().getSystemService(TelecomManager.class).getDefaultDialerPackage())) {
            bound.add(Robolectric.buildService(GatewayDialerService.class).create());
        }
        if (AppStart.app().getPackageManager().getComponentEnabledSetting(new ComponentName(pkg, GatewayInCallService.class.getName()))
                != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            bound.add(Robolectric.buildService(GatewayInCallService.class).create());
        }
        IInCallAdapter adapter = (IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[] {IInCallAdapter.class}, (proxy, method, args) -> {
                    String id = args != null && args.length > 0 && args[0] instanceof String ? (String) args[0] : null;
                    switch (method.getName()) {
                        case "answerCall": later(() -> update(id, Call.STATE_ACTIVE, null)); break;
                        case "rejectCall": later(() -> update(id, Call.STATE_DISCONNECTED, new DisconnectCause(DisconnectCause.REJECTED))); break;
                        case "disconnectCall": later(() -> update(id, Call.STATE_DISCONNECTED, new DisconnectCause(DisconnectCause.LOCAL))); break;
                        case "playDtmfTone": tones.append(args[1]); break;
                        case "mute": later(() -> audioState((Boolean) args[0])); break;
                        default: break;
                    }
                    return null;
                });
        for (ServiceController<? extends InCallService> service : bound) {
            try {
                binder(service).setInCallAdapter(adapter);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
        audioState(false);
    }

    /** Telecom acts later, on the main thread. */
    static void later(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** Telecom reports the call audio: the earpiece, the microphone muted or not. */
    static void audioState(boolean muted) {
        CallAudioState state = new CallAudioState(muted, CallAudioState.ROUTE_EARPIECE,
                CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_SPEAKER);
        for (ServiceController<? extends InCallService> service : bound) {
            try {
                binder(service).onCallAudioStateChanged(state);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Telecom reports a new state (a disconnected call then leaves the services); with no calls left they are unbound. */
    static void update(String id, int state, DisconnectCause cause) {
        ParcelableCall old = calls.get(id);
        if (old == null) {
            return;
        }
        ParcelableCall.ParcelableCallBuilder builder = ParcelableCall.ParcelableCallBuilder.fromParcelableCall(old).setState(state);
        ParcelableCall now = (cause != null ? builder.setDisconnectCause(cause) : builder).createParcelableCall();
        calls.put(id, now);
        for (ServiceController<? extends InCallService> service : bound) {
            try {
                binder(service).updateCall(now);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
        if (state == Call.STATE_DISCONNECTED) {
            calls.remove(id);
        }
        audioMode();
        if (calls.isEmpty()) {
            later(() -> {
                for (ServiceController<? extends InCallService> service : bound) {
                    service.unbind().destroy();
                }
                bound.clear();
            });
        }
    }

    /** The microphone: each read waits as long as recording its samples takes, and gives silence (16-bit PCM). */
    public static void installMicrophone() {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                Arrays.fill(buffer, offset, offset + size, (short) 0);
                return record(record, size);
            }

            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                Arrays.fill(buffer, offset, offset + size, (byte) 0);
                return record(record, size / 2) * 2;
            }
        });
    }

    static int record(AudioRecord record, int samples) {
        try {
            Thread.sleep(samples * 1000L / (record.getSampleRate() * record.getChannelCount()));
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        }
        return samples;
    }
}
