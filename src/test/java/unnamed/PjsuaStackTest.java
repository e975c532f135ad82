/*
 * The pjsua2 SIP stack's jobs as the program joins them (settings provisioned over adb, the
 * gateway manager starting CallOwner, the call manager bridging its calls), with the pjsua2
 * stand-in playing the registrar and the far end; then the rules they rest on: the account the
 * engine is given, INVITE screening, the far end's final codes, registrar refusals and failures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.github.pelrebex.voicesipagent.AppStart;
import io.github.pelrebex.voicesipagent.DeviceKeyStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetwork;
import org.pjsip.pjsua2.Endpoint;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PjsuaStackTest {
    static final String CA = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBoDCCAUegAwIBAgIULwRHk7kSNW3JSo8TYr7GDm4HSLkwCgYIKoZIzj0EAwIw\n"
            + "JTEMMAoGA1UECgwDTGFiMRUwEwYDVQQDDAxUZXN0IENBLCBJbmMwIBcNMjYxMjE4\n"
            + "MDQ1MDQ1WhgPMjEyNjExMjQwNDUwNDVaMCUxDDAKBgNVBAoMA0xhYjEVMBMGA1UE\n"
            + "AwwMVGVzdCBDQSwgSW5jMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEoVbpFkAD\n"
            + "fegYIGM/Z7w1o/3bqo75cA1wXGqeiQ+6psUuM6Ki4VSEMg7goUlof+mR6ViSA4L6\n"
            + "AYQkyIQvDHlaZqNTMFEwHQYDVR0OBBYEFH34PXAzrWxE62rfAJAF0J/dCf4eMB8G\n"
            + "A1UdIwQYMBaAFH34PXAzrWxE62rfAJAF0J/dCf4eMA8GA1UdEwEB/wQFMAMBAf8w\n"
            + "CgYIKoZIzj0EAwIDRwAwRAIgK7dcmnxw/lIf2U2oYgRtAAcERY5mFSoOfoo0JziX\n"
            + "im8CIEGoG8T7ks2/6MRDJnFZE8MlvMpJ/rdjLzXjVNT/VRKB\n"
            + "-----END CERTIFICATE-----\n";

    /** The cellular leg of a call as telephony would give it: answers when told, records keys. */
    static final class CellLeg extends Session {
        final StringBuilder keys = new StringBuilder();
        final CallStats route = new CallStats((byte) 0);

        CellLeg() {
            super("c1", "cellular", CallDirection.INBOUND, new Party("+4930123", null), null, 0);
            setState(CallState2.PROCEEDING, null);
        }

        @Override
        public void onSetup() {
            setState(CallState2.CONNECTED, null);
            setAudioRoute(route);
        }

        @Override
        public void disconnect(CallState reason) {
            setState(CallState2.ENDED, reason);
        }

        @Override
        public void onKey(char digit, int durationMs) {
            keys.append(digit);
        }
    }

    /** Logs of a CallOwner built directly. */
    final List<String> log = new CopyOnWriteArrayList<>();
    final Logger2 logger = new Logger2() {
        @Override
        public void info(String message) {
            log.add(message);
        }

        @Override
        public void error(String message, Throwable error) {
            log.add(message);
        }
    };
    final List<CallOwner> owners = new ArrayList<>();

    @Before
    public void deviceKeyStore() throws Exception {
        DeviceKeyStore.install();
        stopLibrary();
    }

    /** The process ends: its owners and the pjsua2 worker with the library go too. */
    @After
    public void endProcess() throws Exception {
        AppStart.endProcess();
        for (CallOwner owner : owners) {
            CallOwner.shutdown(owner, true);
        }
        stopLibrary();
        Endpoint.registrarAnswers(200, "OK");
        Endpoint.peerAnswers(200);
    }

    /** Lets queued stack starts and stops finish, then stops the worker as a stopping gateway does. */
    static void stopLibrary() throws Exception {
        CallOwner.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        CompletableFuture stopped = new CompletableFuture();
        new AccountTask(stopped, (byte) 12).run();
        stopped.get(10, TimeUnit.SECONDS);
        PjsuaRuntime.workerHandlers.clear();
    }

    static void await(String what, BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            AppStart.settle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    static RegistrationState sipStatus() {
        return ((ConnectionInfo) GatewayManager.instance.gatewayState.getValue()).sipStatus;
    }

    static CallOwner stack() {
        return (CallOwner) GatewayManager.instance.sipStack;
    }

    static String provision(String extras) {
        return AppStart.broadcast("op=provision server=127.0.0.1 user=alice password=s3cret " + extras);
    }

    /** The process starts, SIP is configured with hold off, and the gateway registers. */
    static CallOwner registered() throws Exception {
        AppStart.startServices();
        assertTrue(provision("hold_sip:bool=false").startsWith("1 ok"));
        await("registered", () -> sipStatus().ready);
        return stack();
    }

    /** A CallOwner on 127.0.0.1 started as the gateway starts it, waited for until setup ends. */
    CallOwner started(AccountSpec spec) {
        CallOwner owner = new CallOwner(spec, logger);
        owners.add(owner);
        new AccountTask(owner, (byte) 11).run();
        await("setup of " + spec, () -> owner.state.ready || owner.state.detail.startsWith("setup failed"));
        return owner;
    }

    static String invite(String extraHeaders) {
        return "INVITE sip:5551234@127.0.0.1 SIP/2.0\r\n"
                + "From: <sip:100@127.0.0.1>;tag=1\r\nTo: <sip:5551234@127.0.0.1>\r\n"
                + "P-Asserted-Identity: \"Front Desk\" <sip:+4940555@127.0.0.1>\r\n" + extraHeaders + "\r\n";
    }

    static int answerTo(CompletableFuture<Integer> finalAnswer) throws Exception {
        return finalAnswer.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void sipStaysUnregisteredWhileThePhoneCannotTakeCallsUnlessTheHoldIsOff() throws Exception {
        AppStart.startServices();
        assertTrue(provision("").startsWith("1 ok"));
        AppStart.settle();
        assertTrue(sipStatus().detail, sipStatus().detail.startsWith("held unregistered: "));
        assertNull(GatewayManager.instance.sipStack);
        assertFalse(PjsuaRuntime.isRunning());

        assertTrue(provision("hold_sip:bool=false").startsWith("1 ok"));
        await("registered", () -> sipStatus().ready);
        assertEquals("registered (pjsua2, 300s)", sipStatus().detail);
        String status = AppStart.broadcast("op=status");
        assertTrue(status, status.contains("sip=ready (registered (pjsua2, 300s)) stack=pjsua2"));
        Map<String, String> seen = Endpoint.accountSeen(stack().account);
        assertEquals("sip:alice@127.0.0.1", seen.get("id"));
        assertEquals("sip:127.0.0.1", seen.get("registrar"));
        assertEquals("[]", seen.get("proxies"));
        assertEquals("digest * alice:s3cret", seen.get("auth"));
        assertEquals("1:5062", seen.get("transport"));
        assertEquals("0", seen.get("srtp"));
    }

    @Test
    public void anIncomingSipCallReachesTheCallManagerWhichRefusesItWhileCellularIsNotReady() throws Exception {
        CallOwner owner = registered();
        assertFalse("the phone cannot take calls here", GatewayManager.instance.callSession.status.ready);
        List<Session> legs = new CopyOnWriteArrayList<>();
        StateListener bridge = owner.listener;
        owner.setListener(leg -> {
            legs.add(leg);
            bridge.onIncomingCall(leg);
        });
        CompletableFuture<Integer> answer = Endpoint.incomingCall(invite("X-VSA-SIMSLOT: 1\r\n"), "127.0.0.1:5060");
        assertEquals(480, answerTo(answer));
        Session leg = legs.get(0);
        assertEquals("5551234", leg.dialedNumber);
        assertEquals(new Party("sip:+4940555@127.0.0.1", "Front Desk"), leg.mode);
        assertEquals(Integer.valueOf(1), leg.line);
        await("leg ended", () -> leg.state == CallState2.ENDED);
        assertEquals(CallState.UNAVAILABLE, leg.disconnectReason);
        assertTrue(owner.calls.isEmpty());
    }

    @Test
    public void aCellularCallIsPlacedOnSipConfirmedBridgedKeyedAndHungUp() throws Exception {
        CallOwner owner = registered();
        CellLeg cell = new CellLeg();
        GatewayManager.instance.callSession.listener.onIncomingCall(cell);
        BridgedCall call = GatewayManager.instance.bridge.activeCall;
        SipCall sip = (SipCall) call.callee;
        await("both legs connected and bridged", () -> call.bridge != null);
        assertEquals(CallState2.CONNECTED, sip.state);
        assertEquals(CallState2.CONNECTED, cell.state);
        CallListener far = sip.call;
        assertEquals(5, far.getInfo().getState());
        assertSame(sip, owner.calls.get(far.getId()));
        await("peer audio reaches the cellular leg", () -> !cell.route.outgoing.isEmpty());

        Endpoint.remoteDtmf(far.getId(), "5");
        cell.onDtmf('7', 160);
        await("keys crossed", () -> cell.keys.toString().equals("5") && Endpoint.dtmfHeard(far).equals("7"));

        cell.setState(CallState2.ENDED, CallState.NORMAL);
        await("sip leg ended", () -> sip.state == CallState2.ENDED);
        assertEquals(6, far.getInfo().getState());
        assertEquals(CallState.NORMAL, sip.disconnectReason);
        assertTrue(owner.calls.isEmpty());
    }

    @Test
    public void aNewNetworkReRegistersTheRunningStackInsteadOfRestartingIt() throws Exception {
        CallOwner stack = registered();
        GatewayManager.instance.networkCallback.onAvailable(ShadowNetwork.newInstance(1));
        Endpoint.registrarAnswers(403, "Forbidden");
        GatewayManager.instance.networkCallback.onAvailable(ShadowNetwork.newInstance(2));
        await("registration renewed on the new network", () -> !sipStatus().ready);
        assertSame(stack, stack());
    }

    @Test
    public void sipRestartRegistersANewStackAndStoppingTheGatewayStopsTheLibrary() throws Exception {
        CallOwner old = registered();
        Endpoint library = PjsuaRuntime.endpoint;
        assertTrue(AppStart.broadcast("op=sip-restart").startsWith("1 ok"));
        await("registered again", () -> stack() != old && sipStatus().ready);
        assertSame(CallOwner.stoppedState, old.state);
        assertTrue("unregistration confirmed", old.ready);
        assertNull(old.account);
        assertNotNull(stack().account);
        assertSame(library, PjsuaRuntime.endpoint);

        assertTrue(AppStart.broadcast("op=takeover on:bool=false").startsWith("1 ok"));
        await("library stopped", () -> !PjsuaRuntime.isRunning() && PjsuaRuntime.endpoint == null);
        assertFalse(sipStatus().ready);
    }

    @Test
    public void aRefusingRegistrarIsShownAndRetriedByTheAppOnlyWherePjsipDoesNot() throws Exception {
        Endpoint.registrarAnswers(403, "Forbidden");
        AppStart.startServices();
        provision("hold_sip:bool=false");
        await("refused", () -> sipStatus().detail.equals("register failed: 403 Forbidden"));
        CallOwner owner = stack();
        assertNotNull("app retry armed", owner.retryFuture);

        Endpoint.registrarAnswers(503, "Service Unavailable");
        PjsuaThreadManager worker = PjsuaRuntime.worker;
        worker.enqueue(worker.runtime, new CallMonitorTask(owner, (byte) 1));
        await("503", () -> sipStatus().detail.equals("register failed: 503 Service Unavailable"));
        assertNull("pjsip retries 503 itself", owner.retryFuture);

        Endpoint.registrarAnswers(200, "OK");
        worker.enqueue(worker.runtime, new CallMonitorTask(owner, (byte) 1));
        await("registered", () -> sipStatus().ready);
    }

    @Test
    public void theAccountFollowsTransportSrtpAndTlsAndATlsTransportKeepsItsTrust() {
        CallOwner tls = started(new AccountSpec("127.0.0.1", 5061, TransportOption.TLS, "bob", "pw", "example.org",
                5063, SrtpPolicy.MANDATORY, new TlsSettings(true, CA)));
        Map<String, String> seen = Endpoint.accountSeen(tls.account);
        assertEquals("sip:bob@example.org", seen.get("id"));
        assertEquals("sip:127.0.0.1;transport=tls", seen.get("registrar"));
        assertEquals("[sip:127.0.0.1;transport=tls;lr]", seen.get("proxies"));
        assertEquals("digest * bob:pw", seen.get("auth"));
        assertEquals("3:5063", seen.get("transport"));
        assertEquals("true", seen.get("verify"));
        assertEquals(CA, seen.get("ca"));
        assertEquals("2", seen.get("srtp"));
        CallOwner.shutdown(tls, false);

        CallOwner tcp = started(new AccountSpec("127.0.0.1", 5080, TransportOption.TCP, "bob", "pw", "127.0.0.1",
                5064, SrtpPolicy.MANDATORY, new TlsSettings(true, null)));
        seen = Endpoint.accountSeen(tcp.account);
        assertEquals("sip:bob@127.0.0.1", seen.get("id"));
        assertEquals("sip:127.0.0.1:5080;transport=tcp", seen.get("registrar"));
        assertEquals("[sip:127.0.0.1:5080;transport=tcp;lr]", seen.get("proxies"));
        assertEquals("2:5064", seen.get("transport"));
        assertEquals("0", seen.get("srtp"));
        assertTrue(log.contains("SRTP Mandatory ignored: needs TLS signalling, using plain RTP"));
        CallOwner.shutdown(tcp, false);

        CallOwner udp = started(new AccountSpec("127.0.0.1", 5080, TransportOption.UDP, "bob", "pw", "127.0.0.1",
                5065, SrtpPolicy.OFF, null));
        seen = Endpoint.accountSeen(udp.account);
        assertEquals("sip:bob@127.0.0.1:5080", seen.get("id"));
        assertEquals("[]", seen.get("proxies"));
        CallOwner.shutdown(udp, false);

        CallOwner untrusting = started(new AccountSpec("127.0.0.1", 5061, TransportOption.TLS, "eve", "pw",
                "example.org", 5063, SrtpPolicy.OFF, new TlsSettings(false, CA)));
        assertEquals("setup failed: TLS certificate policy changed; restart the pjsua2 library first",
                untrusting.state.detail);
        assertNull(untrusting.account);
    }

    @Test
    public void invitesAreScreenedBySourceSlotAndListenerAndAnsweredWhenTheOtherSideIs() throws Exception {
        CallOwner owner = started(new AccountSpec("127.0.0.1", 5060, TransportOption.UDP, "alice", "pw", "127.0.0.1",
                5062, SrtpPolicy.OFF, null));
        List<Session> legs = new CopyOnWriteArrayList<>();
        owner.setListener(legs::add);
        assertEquals(403, answerTo(Endpoint.incomingCall(invite(""), "10.9.8.7:5060")));
        assertEquals(400, answerTo(Endpoint.incomingCall(invite("X-VSA-SIMSLOT: x\r\n"), "127.0.0.1:5060")));
        assertTrue(legs.isEmpty());

        CompletableFuture<Integer> answer = Endpoint.incomingCall(invite("X-VSA-Dial: +4930999\r\n"), "127.0.0.1:5060");
        await("offered", () -> legs.size() == 1);
        SipCall leg = (SipCall) legs.get(0);
        assertEquals("+4930999", leg.dialedNumber);
        assertNull(leg.line);
        assertEquals(CallState2.PROCEEDING, leg.state);
        leg.onEnded();
        await("ringing", () -> leg.state == CallState2.RINGING);
        leg.onSetup();
        assertEquals(200, answerTo(answer));
        await("answered with audio", () -> leg.state == CallState2.CONNECTED && leg.audioRoute == leg.stats);
        leg.disconnect(CallState.NORMAL);
        await("hung up", () -> leg.state == CallState2.ENDED && owner.calls.isEmpty());
        assertEquals(CallState.NORMAL, ((Session) leg).disconnectReason);

        owner.setListener(null);
        assertEquals(480, answerTo(Endpoint.incomingCall(invite(""), "127.0.0.1:5060")));
    }

    @Test
    public void theFarEndsFinalCodeGivesTheEndReason() {
        CallOwner owner = started(new AccountSpec("127.0.0.1", 5060, TransportOption.UDP, "alice", "pw", "127.0.0.1",
                5062, SrtpPolicy.OFF, null));
        int[] codes = {486, 404, 603, 408, 503, 302};
        CallState[] reasons = {CallState.BUSY, CallState.NOT_FOUND, CallState.REJECTED, CallState.NO_ANSWER,
                CallState.NETWORK_ERROR, CallState.UNAVAILABLE};
        for (int i = 0; i < codes.length; i++) {
            Endpoint.peerAnswers(codes[i]);
            Session call = owner.placeOutboundCall("100", new Party("+4930123", null), null);
            await("ended on " + codes[i], () -> call.state == CallState2.ENDED);
            assertEquals("far end " + codes[i], reasons[i], call.disconnectReason);
        }
        Endpoint.peerAnswers(200);
        SipCall call = (SipCall) owner.placeOutboundCall("100", new Party(null, null), null);
        await("connected", () -> call.state == CallState2.CONNECTED);
        Endpoint.remoteHangup(call.call.getId());
        await("far end hung up", () -> call.state == CallState2.ENDED);
        assertEquals(CallState.NORMAL, ((Session) call).disconnectReason);
    }

    @Test
    public void aFailedWorkerEndsCallsAndTheAccountAndCallsFailWithoutTheLibrary() {
        CallOwner owner = started(new AccountSpec("127.0.0.1", 5060, TransportOption.UDP, "alice", "pw", "127.0.0.1",
                5062, SrtpPolicy.OFF, null));
        SipCall call = (SipCall) owner.placeOutboundCall("100", new Party("+4930123", null), null);
        await("connected", () -> call.state == CallState2.CONNECTED);
        owner.onWorkerFailure$sip_pjsua2(new IllegalStateException("lost; password=hunter2"));
        assertEquals("SIP worker failed: lost; password=***", owner.state.detail);
        assertEquals(CallState2.ENDED, call.state);
        assertEquals(CallState.NETWORK_ERROR, ((Session) call).disconnectReason);
        assertNull(owner.account);
        owner.updateState(new RegistrationState(true, "registered"));
        assertFalse(owner.state.ready);

        CallOwner.shutdown(owner, true);
        new AccountTask(new CompletableFuture(), (byte) 12).run();
        CallOwner late = new CallOwner(owner.accountConfig, logger);
        Session refused = late.placeOutboundCall("100", new Party(null, null), null);
        assertEquals(CallState2.ENDED, refused.state);
        assertEquals(CallState.INTERNAL_ERROR, refused.disconnectReason);
    }
}
