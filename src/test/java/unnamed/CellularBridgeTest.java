/*
 * The cellular side and the bridge as the program joins them: the start's telephony rings cellular
 * calls into the app's in-call service and dials the calls the app places, and the gateway manager
 * bridges them to the pjsua2 stack (whose stand-in plays the SIP far end) or to the echo loopback,
 * muting the phone's microphone and passing DTMF on while bridged; either leg ending ends both.
 * Then the rules the bridge rests on: refusals by prefix, emergency number and SIM, calls left to
 * the phone app (an excluded slot, a second call), the busy policy, and the answer and media timeouts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telecom.InCallService;
import android.telecom.TelecomManager;

import io.github.pelrebex.voicesipagent.AppStart;
import io.github.pelrebex.voicesipagent.DeviceKeyStore;
import io.github.pelrebex.voicesipagent.DevicePhone;
import io.github.pelrebex.voicesipagent.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pjsip.pjsua2.Endpoint;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelecomManager;

@RunWith(RobolectricTestRunner.class)
public class CellularBridgeTest {
    static final String PROVISION = "op=provision server=127.0.0.1 user=alice password=s3cret target=100 call_access:int=2";
    static final String INVITE = "INVITE sip:%1$s@127.0.0.1 SIP/2.0\r\nVia: SIP/2.0/UDP 127.0.0.1:5060;branch=z9hG4bK%2$d\r\n"
            + "From: <sip:200@127.0.0.1>;tag=%2$d\r\nTo: <sip:%1$s@127.0.0.1>\r\nCall-ID: %2$d@127.0.0.1\r\n"
            + "CSeq: 1 INVITE\r\n%3$sContact: <sip:200@127.0.0.1:5060>\r\nContent-Length: 0\r\n\r\n";
    static int invites;
    final AppStart start = new AppStart();

    /** A leg of a far side the bridge is given directly: it answers when told and ends when told. */
    static final class Leg extends Session {
        Leg(CallDirection direction, String dialed) {
            super("l" + ++invites, "fake", direction, new Party("+4930123", null), dialed, null);
        }

        @Override
        public void onSetup() {
            setState(CallState2.CONNECTED, null);
        }

        @Override
        public void disconnect(CallState reason) {
            setState(CallState2.ENDED, reason);
        }

        @Override
        public void onKey(char digit, int durationMs) {
        }
    }

    /** A far side whose outbound legs ring until the test moves them on. */
    static final class Side implements CallGateway {
        final String name;

        Side(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public RegistrationState getStatus() {
            return new RegistrationState(true, "fake");
        }

        @Override
        public void setListener(StateListener listener) {
        }

        @Override
        public Session placeOutboundCall(String number, Party party, Integer slot) {
            Leg leg = new Leg(CallDirection.OUTBOUND, number);
            leg.setState(CallState2.RINGING, null);
            return leg;
        }
    }

    @Before
    public void device() {
        DeviceKeyStore.install();
        DevicePhone.install();
    }

    /** Calls still up end, then the process, and the pjsua2 library with it. */
    @After
    public void endProcess() throws Exception {
        if (!DevicePhone.calls.isEmpty()) {
            DevicePhone.hangup();
            AppStart.settle();
        }
        AppStart.endProcess();
        CompletableFuture stopped = new CompletableFuture();
        new AccountTask(stopped, (byte) 12).run();
        stopped.get(10, TimeUnit.SECONDS);
        PjsuaRuntime.workerHandlers.clear();
        Endpoint.peerAnswers(200);
    }

    static void await(String what, BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            AppStart.settle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * A phone set up for the gateway: its user made the app the phone app (the role grants the phone
     * permissions), and the shell, whose uid runs the privileged helper, holds the call-audio
     * permissions it has on a device. The gateway starts, its screen is opened and it is provisioned
     * over adb; returns once it is ready for calls.
     */
    GatewayManager ready(String... broadcasts) throws Exception {
        AppStart.startServices();
        Application app = AppStart.app();
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                "android.permission.CAPTURE_AUDIO_OUTPUT", "android.permission.CALL_AUDIO_INTERCEPTION",
                "android.permission.MODIFY_PHONE_STATE");
        start.open(MainActivity.class);
        for (String broadcast : broadcasts) {
            String reply = AppStart.broadcast(broadcast);
            assertTrue(reply, reply.startsWith("1 ok"));
        }
        await("gateway ready", () -> GatewayManager.instance.callSession.status.ready);
        return GatewayManager.instance;
    }

    /** State of the one cellular call the phone has, or -1 with none. */
    static int cellState() {
        return DevicePhone.calls.isEmpty() ? -1 : DevicePhone.calls.values().iterator().next().getState();
    }

    static List<ShadowTelecomManager.OutgoingCallRecord> placed() {
        return shadowOf(AppStart.app().getSystemService(TelecomManager.class)).getAllOutgoingCalls();
    }

    /** A SIP caller's INVITE to number; completes with the final answer it receives. */
    static CompletableFuture<Integer> invite(String number, String headers) {
        return Endpoint.incomingCall(String.format(INVITE, number, ++invites, headers), "127.0.0.1:5060");
    }

    static int answerTo(CompletableFuture<Integer> answer) {
        await("final answer", answer::isDone);
        return answer.getNow(null);
    }

    @Test
    public void echoLoopbackAnswersAnIncomingCellularCallAndTheCallersHangUpEndsIt() throws Exception {
        GatewayManager manager = ready(PROVISION, "op=loopback on:bool=true");
        start.command("incoming +4930123");
        await("answered once the echo leg connected", () -> cellState() == Call.STATE_ACTIVE);
        BridgedCall call = manager.bridge.activeCall;
        assertTrue(call.callee instanceof CallSession);
        await("media bridged", () -> call.bridge != null);
        start.command("hangup");
        await("echo leg ended", () -> call.callee.state == CallState2.ENDED);
        assertNull(manager.bridge.activeCall);
        assertEquals(CallState.NORMAL, call.callee.disconnectReason);
    }

    @Test
    public void anIncomingCellularCallRingsTheSipTargetAndTheSipHangUpEndsIt() throws Exception {
        GatewayManager manager = ready(PROVISION);
        start.command("incoming +4930123");
        await("both legs connected", () -> manager.bridge.activeCall != null && manager.bridge.activeCall.connectedAt != null);
        BridgedCall call = manager.bridge.activeCall;
        SipCall sip = (SipCall) call.callee;
        assertEquals(Call.STATE_ACTIVE, cellState());
        assertEquals(new Party("+4930123", null), call.caller.mode);
        InCallService phone = CellularGateway.inCallService;
        assertTrue("the phone's microphone muted while bridged", phone.getCallAudioState().isMuted());
        await("the call line follows both legs", () -> ((ConnectionInfo) manager.gatewayState.getValue()).activeCall
                .matches("cellular: \\S+ CONNECTED -> \\S+ CONNECTED"));
        Endpoint.remoteHangup(sip.call.getId());
        await("the cellular call hung up", () -> DevicePhone.calls.isEmpty());
        assertEquals(CallState.NORMAL, call.caller.disconnectReason);
        assertNull(manager.bridge.activeCall);
        assertFalse("and unmuted after", phone.getCallAudioState().isMuted());
    }

    @Test
    public void echoTurnedOnDuringABridgedCallLeavesItUpAndTakesOverAfterIt() throws Exception {
        GatewayManager manager = ready(PROVISION);
        start.command("incoming +4930123");
        await("bridged", () -> manager.bridge.activeCall != null && manager.bridge.activeCall.connectedAt != null);
        BridgedCall call = manager.bridge.activeCall;
        assertTrue(AppStart.broadcast("op=loopback on:bool=true").startsWith("1 ok"));
        assertSame("the call stays up", call, manager.bridge.activeCall);
        assertTrue(((ConnectionInfo) manager.gatewayState.getValue()).settingsPending);
        start.command("hangup");
        await("the echo takes the next call", () -> manager.bridge.calleeAccount instanceof EchoEndpoint);
    }

    @Test
    public void anIncomingSipCallDialsTheSimAnsweredCallCarriesDtmfAndTheFarHangUpEndsIt() throws Exception {
        GatewayManager manager = ready(PROVISION);
        CompletableFuture<Integer> answer = invite("+4930555", "");
        await("dialed", () -> cellState() == Call.STATE_DIALING);
        assertEquals("+4930555", placed().get(0).address.getSchemeSpecificPart());
        assertEquals(DevicePhone.SIM, placed().get(0).extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
        assertFalse("not answered before the far end answers", answer.isDone());
        start.command("answer");
        assertEquals(200, answerTo(answer));
        SipCall sip = (SipCall) manager.bridge.activeCall.caller;
        Endpoint.remoteDtmf(sip.call.getId(), "5");
        Endpoint.remoteDtmf(sip.call.getId(), "#");
        await("tones played on the cellular call", () -> DevicePhone.tones.toString().equals("5#"));
        start.command("hangup");
        await("sip call ended", () -> sip.state == CallState2.ENDED);
        assertEquals(CallState.NORMAL, sip.disconnectReason);
    }

    @Test
    public void sipCallsAreRefusedByPrefixEmergencyNumberAndSimChoice() throws Exception {
        ready(PROVISION + " prefixes=00,+49,11");
        assertEquals("no allowed prefix", 403, answerTo(invite("123", "")));
        assertEquals("emergency number", 403, answerTo(invite("112", "")));
        assertEquals("no SIM in the slot asked for", 480, answerTo(invite("+4930555", "X-VSA-SIMSLOT: 1\r\n")));
        assertTrue(AppStart.broadcast("op=default-sim sim=refuse").startsWith("1 ok"));
        assertEquals("no slot asked for and the default refuses", 480, answerTo(invite("+4930555", "")));
        assertTrue(placed().isEmpty());
        CompletableFuture<Integer> answer = invite("004930555", "X-VSA-SIMSLOT: 0\r\n");
        await("dialed on the slot asked for", () -> cellState() == Call.STATE_DIALING);
        assertEquals("004930555", placed().get(0).address.getSchemeSpecificPart());
        start.command("hangup");
        answerTo(answer);
    }

    @Test
    public void aCallOnAnExcludedSlotIsLeftRingingForThePhoneApp() throws Exception {
        GatewayManager manager = ready(PROVISION);
        assertTrue(AppStart.broadcast("op=sim-inbound slot:int=0 on:bool=false").startsWith("1 ok"));
        start.command("incoming +4930123");
        AppStart.settle();
        assertEquals(Call.STATE_RINGING, cellState());
        assertTrue(manager.callSession.legsByCall.isEmpty());
        assertNull(manager.bridge.activeCall);
        NotificationManager notifications = AppStart.app().getSystemService(NotificationManager.class);
        Notification ringing = shadowOf(notifications).getNotification(2);
        assertEquals("Incoming cellular call", ringing.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull("the dialer screen pops up", ringing.fullScreenIntent);
        start.command("hangup");
        assertNull(shadowOf(notifications).getNotification(2));
    }

    @Test
    public void aSecondCellularCallEndsTheBridgedOneAndRingsForThePhoneApp() throws Exception {
        GatewayManager manager = ready(PROVISION);
        start.command("incoming +4930123");
        await("bridged", () -> manager.bridge.activeCall != null && manager.bridge.activeCall.connectedAt != null);
        SipCall sip = (SipCall) manager.bridge.activeCall.callee;
        start.command("incoming +4930999");
        await("the bridged call ended", () -> sip.state == CallState2.ENDED && DevicePhone.calls.size() == 1);
        assertEquals(Call.STATE_RINGING, cellState());
        assertNull(manager.bridge.activeCall);
    }

    @Test
    public void aSecondCallWhileBridgedAndABusyFarEndGetBusy() throws Exception {
        GatewayManager manager = ready(PROVISION);
        CompletableFuture<Integer> first = invite("+4930555", "");
        await("dialed", () -> cellState() == Call.STATE_DIALING);
        assertEquals("busy policy REJECT", 486, answerTo(invite("+4930556", "")));
        DevicePhone.hangup(DisconnectCause.BUSY);
        assertEquals("cellular far end busy", 486, answerTo(first));

        Endpoint.peerAnswers(486);
        start.command("incoming +4930123");
        await("the cellular caller rejected", () -> DevicePhone.calls.isEmpty());
        assertNull(manager.bridge.activeCall);
    }

    static CallManager bridge(Side cell, Side sip, BusyPolicy policy) {
        return new CallManager(cell, sip, new CallerRoute("100", (byte) 2), new CallerRoute(null, (byte) 3),
                new GatewayConfig("100", policy, new ArrayList<>()), new CallerRoute(null, (byte) 4),
                new ObjectFactory((byte) 18));
    }

    @Test
    public void busyPolicyIgnoreLeavesANewCellularCallRingingButRefusesSipCalls() {
        Side cell = new Side("cellular");
        Side sip = new Side("sip");
        CallManager manager = bridge(cell, sip, BusyPolicy.IGNORE);
        manager.routeCall(new Leg(CallDirection.INBOUND, null), cell, sip, manager.callerRoute);
        BridgedCall active = manager.activeCall;
        assertNotNull(active);
        Leg cellular = new Leg(CallDirection.INBOUND, null);
        manager.routeCall(cellular, cell, sip, manager.callerRoute);
        Leg sipCaller = new Leg(CallDirection.INBOUND, "+4930555");
        manager.routeCall(sipCaller, sip, cell, manager.calleeRoute);
        assertSame(active, manager.activeCall);
        assertEquals(CallState2.NEW, cellular.state);
        assertEquals(CallState.BUSY, sipCaller.disconnectReason);
        manager.scheduler.shutdownNow();
    }

    @Test
    public void anUnansweredCallTimesOutAndAnAnsweredOneWithoutMediaEnds() throws Exception {
        Side cell = new Side("cellular");
        CallManager manager = bridge(cell, new Side("sip"), BusyPolicy.REJECT);
        Leg caller = new Leg(CallDirection.INBOUND, null);
        manager.routeCall(caller, cell, manager.calleeAccount, manager.callerRoute);
        BridgedCall call = manager.activeCall;
        assertTrue("answer timer armed", ((ScheduledFuture) call.setupTimeout).getDelay(TimeUnit.SECONDS) > 40);
        new TimeoutRunnable(manager, call, (byte) 0).run();
        assertNull(manager.activeCall);
        assertEquals(CallState.NO_ANSWER, caller.disconnectReason);
        assertEquals(CallState.NO_ANSWER, call.callee.disconnectReason);

        Leg caller2 = new Leg(CallDirection.INBOUND, null);
        manager.routeCall(caller2, cell, manager.calleeAccount, manager.callerRoute);
        BridgedCall call2 = manager.activeCall;
        call2.callee.setState(CallState2.CONNECTED, null);
        await("caller answered", () -> call2.mediaTimeout != null && caller2.state == CallState2.CONNECTED);
        new TimeoutRunnable(manager, call2, (byte) 0).run();
        assertSame("an answered call has no answer timeout", call2, manager.activeCall);
        assertTrue("media timer armed", ((ScheduledFuture) call2.mediaTimeout).getDelay(TimeUnit.SECONDS) > 5);
        new TimeoutRunnable(manager, call2, (byte) 1).run();
        assertNull(manager.activeCall);
        assertEquals(CallState.INTERNAL_ERROR, caller2.disconnectReason);
        assertEquals(CallState.INTERNAL_ERROR, call2.callee.disconnectReason);
        manager.scheduler.shutdownNow();
    }
}
