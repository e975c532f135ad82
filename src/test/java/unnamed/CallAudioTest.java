/*
 * Call audio and the privileged helper as the program joins them: opening the app connects Shizuku
 * (the permission is asked for and granted, the user service bound, PrivilegedService connected),
 * and an echoed cellular call's audio goes through the helper's tap both ways over a socket pair
 * while the earpiece is muted. Then the rules these rest on: ShizukuManager's connection states, PCM
 * framing over the socket, the helper's binder transactions (descriptor, codes, answering and ending
 * calls through telecom, mute and restore) and the tap's method choice and recovery.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.OsConstants;

import com.android.internal.telecom.ITelecomService;

import io.github.pelrebex.voicesipagent.AppStart;
import io.github.pelrebex.voicesipagent.DeviceKeyStore;
import io.github.pelrebex.voicesipagent.DevicePhone;
import io.github.pelrebex.voicesipagent.DeviceShell;
import io.github.pelrebex.voicesipagent.app.MainActivity;
import io.github.pelrebex.voicesipagent.privileged.shell.PrivilegedService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallAudioTest {
    final AppStart start = new AppStart();

    /**
     * The call's downlink as the device's capture gives it, one chunk each 20 ms: sample i of read
     * n is n % 30 * 1000 + i. The reads numbered in stops give nothing (the capture stopped).
     */
    static final class CallSound implements ShadowAudioRecord.AudioRecordSource {
        final List<Integer> stops;
        int reads;

        CallSound(Integer... stops) {
            this.stops = Arrays.asList(stops);
        }

        @Override
        public int readInShortArray(short[] buffer, int offset, int count, boolean blocking) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return 0;
            }
            if (stops.contains(++reads)) {
                return 0;
            }
            for (int i = 0; i < count; i++) {
                buffer[offset + i] = (short) (reads % 30 * 1000 + i);
            }
            return count;
        }
    }

    /** The far side of a media bridge: keeps the frames it hears. */
    static final class FarEnd implements AudioRoute {
        final LinkedBlockingQueue<short[]> heard = new LinkedBlockingQueue<>();
        final PcmFormat format;

        FarEnd(PcmFormat format) {
            this.format = format;
        }

        public PcmFormat getFormat() {
            return format;
        }

        public void setCallback(RoleRequestAction callback) {
        }

        public boolean isReady() {
            return true;
        }

        public void write(short[] frame) {
            heard.add(frame.clone());
        }

        public short[] obtainBuffer() {
            return new short[format.samplesPerFrame()];
        }
    }

    /** A fresh device: Shizuku runs but has granted nothing and runs no user service yet. */
    @Before
    public void device() {
        DeviceKeyStore.install();
        DevicePhone.install();
        DeviceShell.install();
        ShizukuApi.granted = false;
        UserServiceRegistry.records.clear();
    }

    @After
    public void endProcess() {
        AppStart.endProcess();
        SystemCompat.deviceShell = null;
        ShadowAudioRecord.clearSource();
        ((Map) ReflectionHelpers.getStaticField(ShadowServiceManager.class, "binderServices")).remove("telecom");
    }

    static void await(String what, BooleanSupplier done) {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            AppStart.settle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    static long healthReports() {
        return ShadowLog.getLogsForTag(Logger.TAG).stream().filter(item -> item.msg.contains("privileged health")).count();
    }

    GatewayManager connect() throws Exception {
        AppStart.startServices();
        start.open(MainActivity.class);
        await("privileged service connected", () -> GatewayManager.instance.shizukuClient.state == ConnectionState.CONNECTED);
        return GatewayManager.instance;
    }

    /** The helper as Shizuku runs it: in the shell user's process. */
    static PrivilegedService helper() {
        ShadowProcess.setUid(2000);
        return new PrivilegedService(AppStart.app());
    }

    @Test
    public void openingTheAppGetsShizukusPermissionAndConnectsThePrivilegedService() throws Exception {
        AppStart.startServices();
        GatewayManager manager = GatewayManager.instance;
        assertEquals(ConnectionState.PERMISSION_REQUIRED, manager.shizukuClient.state);
        assertEquals(ConnectionState.PERMISSION_REQUIRED, ((ConnectionInfo) manager.gatewayState.getValue()).shizukuState);

        start.open(MainActivity.class);
        await("connected", () -> ((ConnectionInfo) manager.gatewayState.getValue()).shizukuState == ConnectionState.CONNECTED);
        assertTrue(ShizukuApi.granted);
        PrivilegedService service = (PrivilegedService) manager.shizukuClient.service;
        assertEquals(2000, service.getUid());
        ConnectionInfo info = (ConnectionInfo) manager.gatewayState.getValue();
        assertEquals("uid 2000", info.shizukuMessage);
        assertEquals("available", manager.audioController.audioState.getValue());
        await("health reported", () -> ((ConnectionInfo) manager.gatewayState.getValue()).privilegedHealth != null);
        String reason = ((ConnectionInfo) manager.gatewayState.getValue()).readyReason;
        assertFalse(reason, reason.startsWith("Shizuku"));
        start.command("show");
        AppStart.find(start.screenRoot(), reason, false);
        assertTrue(AppStart.broadcast("op=status").contains("shizuku=CONNECTED"));

        // A phone whose shell refuses the setup: its report is taken once, not asked for again and again.
        SystemCompat.deviceShell = words -> new ExecResult(1, "refused");
        long reports = healthReports();
        manager.scheduleUpdate();
        AppStart.settle();
        AppStart.settle();
        assertTrue("health asked for again and again", healthReports() - reports <= 3);
        assertFalse(((ConnectionInfo) manager.gatewayState.getValue()).setupReady);
    }

    @Test
    public void anEchoedCellularCallCarriesItsAudioThroughTheHelpersTapWithTheEarpieceMutedUntilItEnds() throws Exception {
        ShadowAudioRecord.setSource(new CallSound());
        GatewayManager manager = connect();
        assertTrue(AppStart.broadcast("op=provision target=100").startsWith("1 ok"));
        assertTrue(AppStart.broadcast("op=loopback on:bool=true").startsWith("1 ok"));
        await("gateway ready", () -> manager.callSession.status.ready);
        PrivilegedService helper = (PrivilegedService) manager.shizukuClient.service;
        AudioManager audio = helper.getAudioManager();
        audio.setMode(AudioManager.MODE_IN_CALL);

        start.command("incoming +4930123");
        await("the echo played back into the call", () -> helper.audioSession != null && helper.audioSession.packetsIn > 5);
        PlaybackState open = (PlaybackState) manager.audioController.tapState.getValue();
        assertTrue(open.description, open.active && open.description.endsWith("earpiece muted: voice-call stream"));
        assertTrue(audio.isStreamMute(AudioManager.STREAM_VOICE_CALL));
        assertTrue(helper.getTapStatus(), helper.getTapStatus().startsWith("direct capture running"));
        start.command("show");
        AppStart.find(start.screenRoot(), "Current audio method: direct capture", false);
        AppStart.find(start.screenRoot(), "Local playback (Android): mute request applied", false);

        start.command("hangup");
        await("tap closed", () -> helper.audioSession == null);
        assertFalse(((PlaybackState) manager.audioController.tapState.getValue()).active);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_VOICE_CALL));
        assertEquals("restored: voice-call stream (tap closed)", helper.getMuteStatus().getString("restore_detail"));
    }

    @Test
    public void shizukuManagerIgnoresOlderBindsRefusesOtherUidsBindsAgainAndStops() throws Exception {
        List<String> log = new CopyOnWriteArrayList<>();
        ShizukuManager manager = new ShizukuManager(AppStart.app(), log::add);
        manager.enabled = true;
        PrivilegedService service = helper();
        ComponentName name = manager.userServiceArgs.a;
        new ShizukuPermissionHandler(manager).onRequestPermissionResult(4101, -1);
        assertEquals(ConnectionState.PERMISSION_DENIED, manager.state);

        // Shizuku's binder from another process: calls go through the proxy's transactions.
        manager.generation = 5;
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
        new PrivilegedServiceConnection(manager, 4).onServiceConnected(name, remote);
        assertEquals("a connection of an older bind is ignored", ConnectionState.PERMISSION_DENIED, manager.state);
        new PrivilegedServiceConnection(manager, 5).onServiceConnected(name, remote);
        assertEquals(ConnectionState.CONNECTED, manager.state);
        assertTrue(manager.service instanceof PrivilegedServiceProxy);
        assertEquals("uid 2000", manager.statusMessage);

        ShadowProcess.setUid(10123);
        new PrivilegedServiceConnection(manager, 5).onServiceConnected(name, service);
        assertEquals("unexpected privileged uid 10123", manager.statusMessage);
        ShadowProcess.setUid(2000);

        // The helper went away: the manager binds again and connects to the service Shizuku starts.
        ShizukuApi.granted = true;
        new PrivilegedServiceConnection(manager, 5).onServiceDisconnected(name);
        assertEquals("UserService disconnected", manager.statusMessage);
        AppStart.settle();
        assertEquals(ConnectionState.CONNECTED, manager.state);
        assertTrue(manager.service instanceof PrivilegedService);
        assertTrue(UserServiceRegistry.records.containsKey("vsa-privileged"));

        manager.stop();
        assertEquals(ConnectionState.STOPPED, manager.state);
        assertNull(manager.service);
        assertFalse(UserServiceRegistry.records.containsKey("vsa-privileged"));
        assertEquals("shizuku: PERMISSION_DENIED (denied in Shizuku)", log.get(0));
    }

    @Test
    public void pcmFramesCrossTheSocketWholeAndAFailedStreamReportsOnce() throws Exception {
        PcmFormat format = PcmFormat.NARROWBAND;
        ParcelFileDescriptor[] pair = ParcelFileDescriptor.createReliableSocketPair();
        List<Object> lost = new CopyOnWriteArrayList<>();
        PcmSocketStream stream = new PcmSocketStream(pair[0], format, reason -> lost.add(reason));
        FarEnd far = new FarEnd(format);
        stream.setCallback(new RoleRequestAction(new MediaBridge(stream, far), (byte) 5));
        stream.receiverThread.start();

        short[] frame = new short[160];
        frame[0] = 0x1234;
        frame[159] = -2;
        stream.write(frame);
        byte[] packet = new byte[400];
        assertEquals(320, Os.read(pair[1].getFileDescriptor(), packet, 0, packet.length));
        assertEquals(0x34, packet[0]);
        assertEquals(0x12, packet[1]);
        assertEquals((byte) 0xfe, packet[318]);

        byte[] sent = new byte[320];
        PcmFormat.samplesToBytes(format, frame, sent);
        Os.write(pair[1].getFileDescriptor(), sent, 0, 320);
        Os.write(pair[1].getFileDescriptor(), sent, 0, 100);
        Os.shutdown(pair[1].getFileDescriptor(), OsConstants.SHUT_RDWR);
        assertArrayEquals(frame, far.heard.poll(5, TimeUnit.SECONDS));
        await("stream ended", () -> !lost.isEmpty());
        stream.write(frame);
        assertEquals(Arrays.asList("read: end of stream"), lost);
        assertTrue(far.heard.isEmpty());

        ParcelFileDescriptor[] other = ParcelFileDescriptor.createReliableSocketPair();
        PcmSocketStream writer = new PcmSocketStream(other[0], format, reason -> lost.add(reason));
        other[1].close();
        writer.write(frame);
        writer.write(frame);
        assertEquals(2, lost.size());
        assertTrue(String.valueOf(lost.get(1)), String.valueOf(lost.get(1)).startsWith("write: "));
        assertTrue(writer.closed.get());
    }

    @Test
    public void theHelpersBinderAnswersItsCodesAndMutesAndRestoresLocalPlayback() throws Exception {
        PrivilegedService service = helper();
        String app = AppStart.app().getPackageName();
        PrivilegedServiceProxy proxy = new PrivilegedServiceProxy();
        proxy.remote = service;
        assertSame(service, service.queryLocalInterface(IPrivilegedService.DESCRIPTOR));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        service.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);
        assertEquals(IPrivilegedService.DESCRIPTOR, reply.readString());
        Parcel foreign = Parcel.obtain();
        foreign.writeInterfaceToken("android.os.IServiceManager");
        Parcel refused = Parcel.obtain();
        service.transact(IPrivilegedService.TRANSACTION_getUid, foreign, refused, 0);
        assertThrows(SecurityException.class, refused::readException);

        assertEquals(2000, proxy.getUid());
        Bundle setup = proxy.getSetupStatus(app);
        assertEquals(2000, setup.getInt("uid"));
        assertTrue(setup.containsKey("direct_audio") && setup.containsKey("redirect_audio"));
        assertThrows(SecurityException.class, () -> proxy.getSetupStatus("com.example.other"));

        // The device's telecom service, which the helper answers and ends calls through in the app's name.
        List<String> telecomCalls = new CopyOnWriteArrayList<>();
        boolean[] live = new boolean[1];
        ITelecomService telecom = (ITelecomService) Proxy.newProxyInstance(ITelecomService.class.getClassLoader(),
                new Class<?>[] {ITelecomService.class}, (self, method, args) -> {
                    telecomCalls.add(method.getName() + " " + (args != null ? args[0] : ""));
                    if (method.getName().equals("acceptRingingCall")) {
                        if (live[0]) {
                            throw new SecurityException("denied");
                        }
                        live[0] = true;
                    } else if (method.getName().equals("endCall")) {
                        boolean ended = live[0];
                        live[0] = false;
                        return ended;
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        ShadowServiceManager.addBinderService("telecom", ITelecomService.class, telecom);
        assertEquals("answered", proxy.answerCall(app).getString("message"));
        assertEquals("Dialer operation failed: denied", proxy.answerCall(app).getString("message"));
        assertEquals("ended", proxy.endCall(app).getString("message"));
        Bundle none = proxy.endCall(app);
        assertEquals("failed", none.getString("status"));
        assertEquals("no call to end", none.getString("message"));
        assertEquals(Arrays.asList("acceptRingingCall " + app, "acceptRingingCall " + app, "endCall " + app, "endCall " + app),
                telecomCalls);

        assertEquals("no tap open", proxy.setLocalMute(true));
        ShadowAudioRecord.setSource(new CallSound());
        service.openCallAudio(8000, 160);
        AudioManager audio = service.getAudioManager();
        assertEquals("skipped: mode=0", proxy.setLocalMute(true));
        audio.setMode(AudioManager.MODE_IN_CALL);
        assertEquals("muted: voice-call stream", proxy.setLocalMute(true));
        assertTrue(audio.isStreamMute(AudioManager.STREAM_VOICE_CALL));
        Bundle muted = proxy.getMuteStatus();
        assertEquals("applied", muted.getString("output_mute"));
        assertTrue(muted.getBoolean("active") && muted.getBoolean("owns_output_change") && muted.getBoolean("mute_requested"));
        assertEquals("direct capture", muted.getString("backend"));
        assertEquals("restored: voice-call stream (requested)", proxy.setLocalMute(false));
        assertFalse(audio.isStreamMute(AudioManager.STREAM_VOICE_CALL));

        audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_MUTE, 0);
        assertEquals("already muted: voice-call stream (preserved)", proxy.setLocalMute(true));
        proxy.closeTap();
        assertTrue("a mute the helper did not make stays", audio.isStreamMute(AudioManager.STREAM_VOICE_CALL));
        assertEquals("restored: voice-call stream (preserved, left muted as found) (tap closed)",
                proxy.getMuteStatus().getString("restore_detail"));
        assertFalse(proxy.getMuteStatus().getBoolean("active"));

        proxy.setDirectCaptureStopped(true);
        audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_UNMUTE, 0);
        service.openCallAudio(8000, 160);
        assertEquals("unsupported: it previously stopped direct capture on this device", proxy.setLocalMute(true));
        proxy.closeTap();
    }

    @Test
    public void aStoppedCaptureRestartsItsMethodOnceUnlessItsLocalMuteCausedIt() throws Exception {
        ShadowProcess.setUid(2000);
        ShadowAudioRecord.setSource(new CallSound(5, 10));
        List<Object> told = new CopyOnWriteArrayList<>();
        VoiceTap tap = new VoiceTap(AppStart.app(), 8000, 160, reason -> {
            told.add(reason);
            return Boolean.FALSE;
        });
        ParcelFileDescriptor app = tap.open();
        assertEquals("direct capture", tap.methodName);
        assertTrue("call redirection was passed over", tap.methods.bypassed);
        await("capture lost", () -> !tap.running);
        assertEquals("direct capture stopped; restarted direct capture; direct capture stopped; no call audio method left ()",
                tap.recoveryHistory());
        assertEquals(Arrays.asList("direct capture stopped", "direct capture stopped"), told);
        assertTrue(tap.status(), tap.status().startsWith("direct capture stopped (capture lost)"));
        byte[] packet = new byte[320];
        int packets = 0;
        while (Os.read(app.getFileDescriptor(), packet, 0, packet.length) == 320) {
            packets++;
        }
        assertEquals(8, packets);

        // A voice-call stream mute made just before the stop is undone and the method restarted; the
        // helper then leaves that mute alone.
        ShadowAudioRecord.setSource(new CallSound(10, 20));
        PrivilegedService service = helper();
        service.getAudioManager().setMode(AudioManager.MODE_IN_CALL);
        service.openCallAudio(8000, 160);
        assertEquals("muted: voice-call stream", service.setLocalMute(true));
        await("capture lost", () -> !service.audioSession.running);
        assertEquals("direct capture stopped; restarted direct capture after undoing the local mute; direct capture stopped; "
                + "no call audio method left ()", service.audioSession.recoveryHistory());
        assertFalse(service.getAudioManager().isStreamMute(AudioManager.STREAM_VOICE_CALL));
        assertTrue(service.getMuteStatus().getBoolean("direct_mute_incompatible"));
        service.openCallAudio(8000, 160);
        assertEquals("unsupported: it stopped direct capture on this device", service.setLocalMute(true));
        service.closeTap();
    }
}
