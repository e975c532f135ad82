/*
 * The built-in SIP stack as GatewayManager starts it, against a SIP server of the test's own on
 * 127.0.0.1: registration, refresh and expiry, incoming and outgoing calls, BYE and CANCEL; then
 * the rules they rest on: message form, SDP codec choice, G.711, RTP, retransmission and timeout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import io.github.pelrebex.voicesipagent.AppStart;
import io.github.pelrebex.voicesipagent.DeviceKeyStore;
import io.github.pelrebex.voicesipagent.DevicePhone;

import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SipStackTest {
    /** A SIP registrar and peer on 127.0.0.1: answers REGISTER, hands every other message to the test. */
    static final class Pbx extends Thread {
        final DatagramSocket socket;
        final BlockingQueue<String> inbox = new LinkedBlockingQueue<>();
        final List<String> registers = new CopyOnWriteArrayList<>();
        final List<Long> registerTimes = new CopyOnWriteArrayList<>();
        volatile boolean answering = true;
        volatile int grantSeconds = 300;
        volatile InetSocketAddress gateway;

        Pbx() throws Exception {
            socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
            socket.setSoTimeout(100);
            setDaemon(true);
            start();
        }

        @Override
        public void run() {
            byte[] buffer = new byte[65535];
            while (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                    gateway = (InetSocketAddress) packet.getSocketAddress();
                    answer(new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    // a timeout: look again unless closed
                }
            }
        }

        void answer(String text) throws Exception {
            if (!text.startsWith("REGISTER ")) {
                inbox.add(text);
                return;
            }
            registerTimes.add(System.currentTimeMillis());
            registers.add(text);
            String auth = header(text, "Authorization");
            if (answering && auth == null) {
                send(reply(text, "401 Unauthorized", "WWW-Authenticate: Digest realm=\"pbx\", nonce=\"n0nce\", algorithm=MD5\r\n", ""));
            } else if (answering && field(auth, "response").equals(md5(md5("alice:pbx:s3cret") + ":n0nce:" + md5("REGISTER:" + field(auth, "uri"))))) {
                send(reply(text, "200 OK", "Contact: " + header(text, "Contact") + ";expires=" + grantSeconds + "\r\n", ""));
            }
        }

        void send(String message) throws Exception {
            byte[] data = message.getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(data, data.length, gateway));
        }

        /** The next message whose first line starts with start, within 5 s. */
        String next(String start) throws InterruptedException {
            long end = System.currentTimeMillis() + 5000;
            for (String m; (m = inbox.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
                if (m.startsWith(start)) {
                    return m;
                }
            }
            throw new AssertionError("no " + start + " came");
        }
    }

    Pbx pbx;
    GatewayManager manager;

    @Before
    public void device() throws Exception {
        DeviceKeyStore.install();
        DevicePhone.install();
        pbx = new Pbx();
    }

    @After
    public void endProcess() throws Exception {
        if (manager != null) {
            manager.stopSip(true);
        }
        AppStart.endProcess();
        pbx.socket.close();
    }

    static String header(String message, String name) {
        Matcher m = Pattern.compile("(?im)^" + name + ":\\s*(.*?)\\r?$").matcher(message);
        return m.find() ? m.group(1) : null;
    }

    static String field(String header, String name) {
        Matcher m = Pattern.compile(name + "=\"?([^\",]*)").matcher(header);
        return m.find() ? m.group(1) : "";
    }

    static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
    }

    /** A response to request copying its Via, From, To, Call-ID and CSeq; extra ends with CRLF. */
    static String reply(String request, String status, String extra, String body) {
        String to = header(request, "To");
        return "SIP/2.0 " + status + "\r\nVia: " + header(request, "Via") + "\r\nFrom: " + header(request, "From")
                + "\r\nTo: " + to + (to.contains("tag=") ? "" : ";tag=pbx1") + "\r\nCall-ID: " + header(request, "Call-ID")
                + "\r\nCSeq: " + header(request, "CSeq") + "\r\n" + extra + "Content-Length: " + body.length() + "\r\n\r\n" + body;
    }

    /** Lets the app, the phone and the main looper run until condition holds (at most 6 s). */
    static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) {
            AppStart.settle();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    RegistrationState sipStatus() {
        return ((ConnectionInfo) manager.gatewayState.getValue()).sipStatus;
    }

    /** The process start, then the built-in stack saved in the settings. */
    SipRegistrar startBuiltinStack() throws Exception {
        AppStart.startServices();
        manager = GatewayManager.instance;
        manager.applySettings(new GatewaySettings(true, false, false, "127.0.0.1", pbx.socket.getLocalPort(), "udp",
                "optional", true, "", false, false, "alice", "s3cret", "", 0, "", "", BusyPolicy.REJECT, 0, 0,
                SipStack.BUILTIN, -1, new HashSet()));
        await("registration", () -> sipStatus().ready || !pbx.answering);
        return (SipRegistrar) manager.sipStack;
    }

    @Test
    public void registersWithDigestRefreshesAndReportsExpiry() throws Exception {
        pbx.grantSeconds = 2;
        startBuiltinStack();
        assertEquals("registered (2 s)", sipStatus().detail);
        String first = pbx.registers.get(0);
        String second = pbx.registers.get(1);
        assertNull(header(first, "Authorization"));
        assertEquals("sip:127.0.0.1", field(header(second, "Authorization"), "uri"));
        assertEquals("2 REGISTER", header(second, "CSeq"));
        // the refresh comes before the 2 s run out, on the same Call-ID
        await("refresh", () -> pbx.registers.size() >= 4);
        assertEquals(header(first, "Call-ID"), header(pbx.registers.get(3), "Call-ID"));
        assertTrue(sipStatus().ready);
        pbx.answering = false;
        await("expiry", () -> !sipStatus().ready);
        assertEquals("registration failed: registration expired", sipStatus().detail);
    }

    static final String OFFER = "v=0\r\nc=IN IP4 127.0.0.1\r\nm=audio 49170 RTP/AVP 8 0 101\r\na=rtpmap:8 PCMA/8000\r\na=rtpmap:101 telephone-event/8000\r\na=sendrecv\r\n";

    String invite(String callId, String branch) {
        return "INVITE sip:5551234@127.0.0.1:" + pbx.gateway.getPort() + " SIP/2.0\r\nVia: SIP/2.0/UDP 127.0.0.1:"
                + pbx.socket.getLocalPort() + ";branch=" + branch + "\r\nFrom: \"Bob\" <sip:+15550001@127.0.0.1>;tag=b1\r\n"
                + "To: <sip:5551234@127.0.0.1>\r\nCall-ID: " + callId + "\r\nCSeq: 1 INVITE\r\nContact: <sip:bob@127.0.0.1:"
                + pbx.socket.getLocalPort() + ">\r\nContent-Type: application/sdp\r\nContent-Length: " + OFFER.length() + "\r\n\r\n" + OFFER;
    }

    /** An in-dialog request from the PBX for the call answered by answer, with an SDP body. */
    String inDialog(String method, String answer, int cseq, String sdp) {
        return method + " " + header(answer, "Contact").replaceAll("[<>]", "") + " SIP/2.0\r\nVia: SIP/2.0/UDP 127.0.0.1:"
                + pbx.socket.getLocalPort() + ";branch=z9hG4bK" + method + cseq + "\r\nFrom: " + header(answer, "From") + "\r\nTo: "
                + header(answer, "To") + "\r\nCall-ID: " + header(answer, "Call-ID") + "\r\nCSeq: " + cseq + " " + method
                + "\r\nContent-Type: application/sdp\r\nContent-Length: " + sdp.length() + "\r\n\r\n" + sdp;
    }

    /** The phone side made ready as on a device: permissions, Shizuku connected, the privileged service's health. */
    void phoneReady() {
        shadowOf(AppStart.app()).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE");
        for (Object old; !manager.gatewayState.compareAndSet(old = manager.gatewayState.getValue(), ConnectionInfo.copy((ConnectionInfo) old,
                ConnectionState.CONNECTED, "connected", null, null, null, false, false, false, false, false, false, null, null, false,
                false, 0, false, false, false, null, null, false, false, false, false, false, null, null, null, 536870908)); ) { }
        manager.setPrivilegedHealth(new LinkedHashMap<>(Map.of("manage_ongoing_calls", true, "direct_audio", true)), "ok");
        assertTrue(manager.callSession.status.detail, manager.callSession.status.ready);
    }

    /** The cellular leg the bridge dials for an incoming SIP call. */
    Session cellularLeg() {
        await("cellular leg", () -> manager.bridge.activeCall != null && manager.bridge.activeCall.callee != null);
        return manager.bridge.activeCall.callee;
    }

    @Test
    public void incomingInviteBridgesToACellularLegAndIsAnsweredWithSdp() throws Exception {
        startBuiltinStack();
        phoneReady();
        pbx.send(invite("in-1", "z9hG4bKin1"));
        assertTrue(pbx.next("SIP/2.0 ").startsWith("SIP/2.0 100 Trying"));
        Session cellular = cellularLeg();
        await("dialed", () -> !DevicePhone.calls.isEmpty());
        assertEquals("tel:5551234", DevicePhone.calls.values().iterator().next().getHandle().toString());
        assertTrue(pbx.next("SIP/2.0 ").startsWith("SIP/2.0 180 Ringing"));
        // the cellular far end answers
        cellular.setState(CallState2.CONNECTED, null);
        String ok = pbx.next("SIP/2.0 ");
        assertTrue(ok, ok.startsWith("SIP/2.0 200 OK"));
        assertTrue(header(ok, "To").contains(";tag="));
        assertTrue(ok, ok.contains(" RTP/AVP 8 101\r\na=rtpmap:8 PCMA/8000\r\n") && ok.contains("a=sendrecv"));
        SipCallSession sip = (SipCallSession) manager.bridge.activeCall.caller;
        await("connected", () -> sip.state == CallState2.CONNECTED);
        assertEquals(49170, sip.currentMedia.address.getPort());

        pbx.send(inDialog("ACK", ok, 1, ""));
        // the PBX puts the call on hold: the answer mirrors the direction and media stops
        pbx.send(inDialog("INVITE", ok, 2, OFFER.replace("sendrecv", "sendonly")));
        assertTrue(pbx.next("SIP/2.0 200").contains("a=recvonly"));
        assertTrue(!sip.currentMedia.active);
        pbx.send(inDialog("BYE", ok, 3, ""));
        assertTrue(pbx.next("SIP/2.0 ").startsWith("SIP/2.0 200 OK"));
        await("call end", () -> manager.bridge.activeCall == null);
        assertEquals(CallState2.ENDED, sip.state);
        await("cellular call hung up", () -> cellular.state == CallState2.ENDED && DevicePhone.calls.isEmpty());
        assertTrue(pbx.inbox.stream().noneMatch(m -> m.startsWith("BYE ")));
    }

    static final String ANSWER = "v=0\r\nc=IN IP4 127.0.0.1\r\nm=audio 49180 RTP/AVP 0 101\r\na=rtpmap:0 PCMU/8000\r\na=rtpmap:101 telephone-event/8000\r\n";

    @Test
    public void outgoingInviteAnswersTheChallengeConnectsAndEndsWithBye() throws Exception {
        SipRegistrar stack = startBuiltinStack();
        Session call = stack.placeOutboundCall("5551234", new Party("+4915550001", null), null);
        String invite = pbx.next("INVITE ");
        assertTrue(invite, invite.startsWith("INVITE sip:5551234@127.0.0.1 SIP/2.0"));
        String offer = invite.substring(invite.indexOf("\r\n\r\n") + 4);
        assertTrue(offer, offer.contains(" RTP/AVP 0 8 101\r\n"));
        pbx.send(reply(invite, "407 Proxy Authentication Required", "Proxy-Authenticate: Digest realm=\"pbx\", nonce=\"n2\"\r\n", ""));
        assertTrue(pbx.next("ACK ").contains("CSeq: 1 ACK"));

        String retry = pbx.next("INVITE ");
        String auth = md5(md5("alice:pbx:s3cret") + ":n2:" + md5("INVITE:sip:5551234@127.0.0.1"));
        assertEquals(auth, field(header(retry, "Proxy-Authorization"), "response"));
        assertEquals("2 INVITE", header(retry, "CSeq"));
        pbx.send(reply(retry, "180 Ringing", "", ""));
        await("ringing", () -> call.state == CallState2.RINGING);
        String ok = reply(retry, "200 OK", "Contact: <sip:bob@127.0.0.1:" + pbx.socket.getLocalPort() + ">\r\nContent-Type: application/sdp\r\n", ANSWER);
        pbx.send(ok);
        String ack = pbx.next("ACK ");
        assertTrue(ack, ack.startsWith("ACK sip:bob@127.0.0.1:" + pbx.socket.getLocalPort() + " SIP/2.0"));
        assertEquals("2 ACK", header(ack, "CSeq"));
        assertTrue(header(ack, "To").endsWith(";tag=pbx1"));
        await("connected", () -> call.state == CallState2.CONNECTED);
        MediaEndpoint media = ((RtpSender) call.audioRoute).stream;
        assertTrue(media.codec == AudioCodec.PCMU && media.address.getPort() == 49180);
        // a repeated 200 gets the same ACK again
        pbx.send(ok);
        assertEquals(ack, pbx.next("ACK "));

        call.disconnect(CallState.NORMAL);
        String bye = pbx.next("BYE ");
        assertEquals("3 BYE", header(bye, "CSeq"));
        pbx.send(reply(bye, "200 OK", "", ""));
        await("ended", () -> call.state == CallState2.ENDED && stack.sessions.isEmpty());
        assertEquals(CallState.NORMAL, call.disconnectReason);
    }

    @Test
    public void callsEndedBeforeTheAnswerAreCancelledEitherWay() throws Exception {
        SipRegistrar stack = startBuiltinStack();
        phoneReady();
        // the PBX cancels its INVITE while the cellular leg is dialing
        String invite = invite("in-2", "z9hG4bKin2");
        pbx.send(invite);
        Session cellular = cellularLeg();
        pbx.send(invite.replace("INVITE sip:", "CANCEL sip:").replace("1 INVITE", "1 CANCEL")
                .replaceAll("Content-Type[^$]*", "Content-Length: 0\r\n\r\n"));
        assertTrue(pbx.next("SIP/2.0 2").contains("CSeq: 1 CANCEL"));
        assertTrue(pbx.next("SIP/2.0 4").startsWith("SIP/2.0 487 Request Terminated"));
        await("cellular call hung up", () -> cellular.state == CallState2.ENDED && DevicePhone.calls.isEmpty());
        assertTrue(pbx.inbox.stream().noneMatch(m -> m.startsWith("BYE ")));

        // the gateway hangs up before any answer: the CANCEL waits for the 180
        Session call = stack.placeOutboundCall("5551234", new Party("+4915550001", null), null);
        String out = pbx.next("INVITE ");
        call.disconnect(CallState.NORMAL);
        await("ended", () -> call.state == CallState2.ENDED);
        pbx.send(reply(out, "180 Ringing", "", ""));
        String cancel = pbx.next("CANCEL ");
        assertEquals(header(out, "Via"), header(cancel, "Via"));
        assertEquals("1 CANCEL", header(cancel, "CSeq"));
        pbx.send(reply(cancel, "200 OK", "", ""));
        pbx.send(reply(out, "487 Request Terminated", "", ""));
        assertTrue(pbx.next("ACK ").contains("CSeq: 1 ACK"));
        await("released", () -> stack.sessions.isEmpty());
    }

    static SipMessage parse(String text) {
        byte[] data = (text + "EXTRA").getBytes(StandardCharsets.UTF_8);
        return GeneralUtils.parseHttpResponse(data, data.length - 5);
    }

    @Test
    public void messagesParseAndWriteTheWireForm() {
        SipResponse busy = (SipResponse) parse("SIP/2.0 486 Busy Here\r\nv: SIP/2.0/UDP 10.0.0.1;branch=z9hG4bKa\r\n"
                + "i: c1\r\nCSeq: 7 INVITE\r\nSubject: one\r\n  two\r\nl: 4\r\n\r\nbody");
        assertEquals(486, busy.statusCode);
        assertEquals("Busy Here", busy.reasonPhrase);
        assertEquals("z9hG4bKa", busy.topVia().branch());
        assertEquals("one two", busy.headers.get("Subject"));
        assertEquals("body", busy.body());
        assertEquals("BYE", ((SipRequest) parse("bye sip:bob@10.0.0.1 SIP/2.0\r\n\r\n")).method);
        assertNull(parse("SIP/2.0 abc\r\n\r\n"));
        assertNull(parse("GET / HTTP/1.1\r\n\r\n"));

        SipHeaders headers = new SipHeaders();
        headers.add("Call-ID", "c2");
        headers.add("l", "99");
        String wire = new SipResponse(183, "Session Progress", headers, "v=0\r\n".getBytes()).toString();
        assertEquals("SIP/2.0 183 Session Progress\r\nCall-ID: c2\r\nContent-Length: 5\r\n\r\nv=0\r\n", wire);
        assertEquals("Session Progress", ((SipResponse) parse(wire)).reasonPhrase);
    }

    @Test
    public void sdpOfferPicksTheFirstSupportedCodec() {
        SdpAudio offer = SdpAudio.parse("v=0\r\nc=IN IP4 10.0.0.9\r\nt=0 0\r\nm=audio 4000 RTP/AVP 96 18 8 0 101\r\n"
                + "a=rtpmap:96 opus/48000/2\r\na=rtpmap:101 telephone-event/8000\r\na=sendonly\r\nm=video 5000 RTP/AVP 97\r\na=recvonly\r\n");
        assertEquals(AudioCodec.PCMA, offer.findCodec());
        assertEquals(Integer.valueOf(0), offer.getPayloadTypeFor(AudioCodec.PCMU));
        assertEquals(Integer.valueOf(101), offer.findTelephoneEventPayloadType());
        assertEquals("sendonly", offer.direction);
        assertTrue(offer.isHold());
        SdpAudio dynamic = SdpAudio.parse("c=IN IP4 10.0.0.9\r\nm=audio 4000 RTP/AVP 97 8\r\na=rtpmap:97 PCMU/8000\r\na=rtpmap:8 G729/8000\r\n");
        assertEquals(AudioCodec.PCMU, dynamic.findCodec());
        assertEquals(Integer.valueOf(97), dynamic.getPayloadTypeFor(AudioCodec.PCMU));
        assertNull(SdpAudio.parse("c=IN IP4 10.0.0.9\r\nm=audio 4000 RTP/AVP 18\r\n").findCodec());
        assertNull(SdpAudio.parse("c=IN IP4 10.0.0.9\r\nm=video 4000 RTP/AVP 0\r\n"));
    }

    @Test
    public void g711CodesMatchTheItuTables() {
        short[] samples = {0, -1, 1000, -1000, 32767, -32768};
        int[] ulaw = {0xFF, 0x7F, 0xCE, 0x4E, 0x80, 0x00};
        int[] alaw = {0xD5, 0x55, 0xFA, 0x7A, 0xAA, 0x2A};
        for (int i = 0; i < samples.length; i++) {
            assertEquals(ulaw[i], AudioCodec.PCMU.encode(samples[i]) & 0xFF);
            assertEquals(alaw[i], AudioCodec.PCMA.encode(samples[i]) & 0xFF);
        }
        for (int code = 0; code < 256; code++) {
            assertEquals(code, AudioCodec.PCMA.encode(AudioCodec.PCMA.decode((byte) code)) & 0xFF);
            assertEquals(code == 0x7F ? 0xFF : code, AudioCodec.PCMU.encode(AudioCodec.PCMU.decode((byte) code)) & 0xFF);
        }
    }

    @Test
    public void rtpCarriesFramesAndDtmfEventsBothWays() throws Exception {
        DatagramSocket peer = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        peer.setSoTimeout(2000);
        List<Object> heard = new ArrayList<>();
        RtpSender rtp = new RtpSender(new DatagramSocket(0, InetAddress.getLoopbackAddress()),
                new MediaEndpoint((InetSocketAddress) peer.getLocalSocketAddress(), AudioCodec.PCMA, 8, 101, true), digit -> heard.add(digit));
        rtp.receiverThread.start();
        short[] frame = new short[160];
        frame[1] = 1000;
        rtp.write(frame);
        rtp.dtmfQueue.add(new SettingGroup('#', 60));
        for (int i = 0; i < 6; i++) {
            rtp.write(frame);
        }
        byte[][] got = new byte[7][];
        for (int i = 0; i < 7; i++) {
            DatagramPacket packet = new DatagramPacket(new byte[200], 200);
            peer.receive(packet);
            got[i] = Arrays.copyOf(packet.getData(), packet.getLength());
        }
        ByteBuffer first = ByteBuffer.wrap(got[0]);
        assertEquals((short) 0x8008, first.getShort(0));
        assertEquals((byte) 0xFA, got[0][13]);
        // the digit: marker first, growing duration on one timestamp, the end three times
        for (int i = 1; i <= 5; i++) {
            ByteBuffer dtmf = ByteBuffer.wrap(got[i]);
            assertEquals(i == 1 ? 0x80 | 101 : 101, got[i][1] & 0xFF);
            assertEquals((first.getShort(2) + i) & 0xFFFF, dtmf.getShort(2) & 0xFFFF);
            assertEquals(first.getInt(4) + 160, dtmf.getInt(4));
            // event 11 (#), the end bit from the third packet, volume 10, duration in samples
            assertEquals((11 << 24) | (i >= 3 ? 0x8A0000 : 0x0A0000) | Math.min(160 * i, 480), dtmf.getInt(12));
        }
        assertEquals(8, got[6][1]);
        assertEquals(first.getInt(4) + 960, ByteBuffer.wrap(got[6]).getInt(4));
        // the peer's digit, its end packet repeated, is heard once
        for (int i = 0; i < 3; i++) {
            peer.send(new DatagramPacket(got[5], got[5].length, rtp.socket.getLocalSocketAddress()));
        }
        await("digit", () -> !heard.isEmpty());
        Thread.sleep(100);
        assertEquals(Arrays.asList(new SettingGroup('#', 60)), heard);
        rtp.socket.close();
        peer.close();
    }

    @Test
    public void requestsAreResentWithDoublingGapsAndTimeOutWithoutAnswer() throws Exception {
        pbx.answering = false;
        SipRegistrar stack = startBuiltinStack();
        await("three sends", () -> pbx.registers.size() >= 3);
        long gap1 = pbx.registerTimes.get(1) - pbx.registerTimes.get(0);
        long gap2 = pbx.registerTimes.get(2) - pbx.registerTimes.get(1);
        assertTrue(gap1 + " " + gap2, gap1 >= 450 && gap1 < 950 && gap2 >= 950 && gap2 < 1900);
        assertEquals(header(pbx.registers.get(0), "Via"), header(pbx.registers.get(2), "Via"));
        // the 32 s timer, run now
        stack.post(() -> new TransactionTimerTask(stack.transactions.values().iterator().next(), (byte) 0).invoke());
        await("timeout", () -> "registration failed: timeout".equals(sipStatus().detail));
        assertTrue(stack.transactions.isEmpty());
    }

    @Test
    public void requestsTheGatewayCannotServeGetErrorAnswers() throws Exception {
        SipRegistrar stack = startBuiltinStack();
        pbx.send(invite("in-3", "z9hG4bKin3").replace(" 8 0 101", " 18").replace("a=rtpmap:8 PCMA/8000\r\n", ""));
        assertTrue(pbx.next("SIP/2.0 1").startsWith("SIP/2.0 100"));
        assertTrue(pbx.next("SIP/2.0 4").startsWith("SIP/2.0 488 Not Acceptable Here"));
        // a From that does not parse is refused, not left unanswered
        pbx.send(invite("in-5", "z9hG4bKin5").replace("<sip:+15550001@127.0.0.1>", "<sip:+15550001@127.0.0.1"));
        assertEquals("in-5", header(pbx.next("SIP/2.0 400"), "Call-ID"));
        // only the server's host is trusted
        try (DatagramSocket stranger = new DatagramSocket(0, InetAddress.getByName("127.0.0.2"))) {
            byte[] data = invite("in-4", "z9hG4bKin4").getBytes(StandardCharsets.UTF_8);
            stranger.send(new DatagramPacket(data, data.length, pbx.gateway));
            stranger.setSoTimeout(500);
            assertThrows(SocketTimeoutException.class, () -> stranger.receive(new DatagramPacket(new byte[2000], 2000)));
        }
        // stopping the gateway takes the registration back
        manager.stopSip(false);
        String last = pbx.registers.get(pbx.registers.size() - 1);
        assertEquals("0", header(last, "Expires"));
        assertNotNull(header(last, "Authorization"));
        assertEquals("stopped", stack.getStatus().detail);
    }
}
