/*
 * The adb control ops as am broadcast delivers them to AdbControlReceiver: what each op changes in
 * the GatewayManager, the files export writes and import reads, and the rules every request
 * passes first: extra types named by their am flag, stray and missing extras, path checks,
 * provision's ranges and names, and one reply per request, at completion or after five seconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.github.pelrebex.voicesipagent.AppStart;
import io.github.pelrebex.voicesipagent.DeviceKeyStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdbControlTest {
    /** A self-signed P-256 certificate, CN=pbx, valid until 2126. */
    private static final String CA = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBdDCCARmgAwIBAgIUG+s1woPBofdtPdq774EUvIeQtAswCgYIKoZIzj0EAwIw\n"
            + "DjEMMAoGA1UEAwwDcGJ4MCAXDTI2MTIxODA0NDgzMFoYDzIxMjYxMTI0MDQ0ODMw\n"
            + "WjAOMQwwCgYDVQQDDANwYngwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATWDRm4\n"
            + "N6OEnLyUT4c1bADS73Hgs0o730phHI1AlP0sgK5w3WAZvwQZupWCnrtJ+lFHrQiZ\n"
            + "AVEZGSyvGPVHvB/Ko1MwUTAdBgNVHQ4EFgQUJgdSQFkW838yExqnHPpSbxC54qgw\n"
            + "HwYDVR0jBBgwFoAUJgdSQFkW838yExqnHPpSbxC54qgwDwYDVR0TAQH/BAUwAwEB\n"
            + "/zAKBggqhkjOPQQDAgNJADBGAiEAgvFSl5SVGicTn8xi4reAs67B0PjU7DbOgF4u\n"
            + "WPTA9awCIQDizco1lmpDFIU8mdwOsqyUyWTVmZJBlF5yfbNyGQq+Gw==\n"
            + "-----END CERTIFICATE-----\n";

    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();
    private GatewayManager manager;

    @Before
    public void start() throws Exception {
        DeviceKeyStore.install();
        AppStart.startServices();
        manager = GatewayManager.instance;
    }

    @After
    public void endProcess() {
        AppStart.endProcess();
        SipLogConfig.debug = false;
    }

    private static String send(String request) {
        return AppStart.broadcast(request);
    }

    private GatewaySettings settings() {
        return manager.getSettings();
    }

    private ConnectionInfo state() {
        return (ConnectionInfo) manager.gatewayState.getValue();
    }

    @Test
    public void onOffOpsSwitchLoopbackDebugLogTakeoverAndEarpieceMute() {
        assertTrue(send("op=loopback").startsWith("1 ok: ready="));
        assertTrue(state().loopback);
        assertTrue(manager.bridgeResource instanceof EchoEndpoint);
        send("op=loopback on:bool=false");
        assertFalse(state().loopback);
        assertEquals(null, manager.bridgeResource);

        assertTrue(send("op=sip-debug on:bool=true").contains(" sip_debug=on "));
        assertTrue(settings().sipDebugLog);
        assertTrue(SipLogConfig.debug);

        assertTrue(send("op=earpiece-mute on:bool=false").contains(" earpiece_mute=off "));
        assertFalse(settings().muteEarpiece);

        assertTrue(send("op=takeover on:bool=false").contains(" takeover=off "));
        assertFalse(settings().takeover);
        assertFalse(state().takeover);
        send("op=takeover on:bool=true");
        assertTrue(settings().takeover && state().takeover);

        // --es on false arrives as a String, not the boolean --ez gives
        assertEquals("2 error: on must use --ez", send("op=earpiece-mute on=false"));
        assertEquals("2 error: unexpected argument for takeover", send("op=takeover on:bool=false stack=builtin"));
        assertTrue(settings().takeover);
    }

    @Test
    public void sipStackSavesTheChosenStack() {
        assertTrue(send("op=sip-stack stack=builtin").startsWith("1 ok: stack=Built-in "));
        assertEquals(SipStack.BUILTIN, settings().sipStack);
        send("op=sip-stack stack=pjsua2");
        assertEquals(SipStack.PJSUA2, settings().sipStack);

        assertEquals("2 error: sip-stack needs --es stack builtin|pjsua2", send("op=sip-stack"));
        assertEquals("2 error: sip-stack needs --es stack builtin|pjsua2", send("op=sip-stack stack=linphone"));
        assertEquals("2 error: stack must use --es", send("op=sip-stack stack:int=1"));
        assertEquals(SipStack.PJSUA2, settings().sipStack);
    }

    @Test
    public void exportWritesTheSettingsAndImportAppliesAFile() throws Exception {
        send("op=provision server=127.0.0.1 port:int=5070 transport=tcp srtp=off tls_verify:bool=false user=alice"
                + " password=s3cret domain=pbx.test target=100 prefixes=+1,44 audio_method:int=1 call_access:int=2 hold_sip:bool=false");
        send("op=default-sim sim=1");
        send("op=sim-inbound slot:int=0 on:bool=false");
        send("op=earpiece-mute on:bool=false");
        send("op=sip-debug");
        GatewaySettings saved = settings();
        File exported = new File(temp.getRoot(), "out.json");
        assertEquals("1 ok: exported to " + exported.getCanonicalPath(), send("op=export path=" + exported));
        String json = new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"format\": \"voice-sip-agent-config\""));
        assertTrue(json, json.contains("\"server\": \"127.0.0.1\"") && json.contains("\"user\": \"alice\""));

        send("op=provision server=127.0.0.2 port:int=5080 transport=udp srtp=optional tls_verify:bool=true user=bob"
                + " password=x domain=other target=200 prefixes=33 audio_method:int=0 call_access:int=0 hold_sip:bool=true");
        send("op=default-sim sim=refuse");
        send("op=sim-inbound slot:int=0");
        send("op=earpiece-mute");
        send("op=sip-debug on:bool=false");
        assertTrue(send("op=import path=" + exported).startsWith("1 ok: imported 22 settings; "));
        assertEquals(saved, settings());

        File in = temp.newFile("in.json");
        Files.write(in.toPath(), ("{\"format\": \"voice-sip-agent-config\", \"version\": 1, \"sip\": {\"stack\":"
                + " \"builtin\", \"user\": \"carol\"}, \"routing\": {\"defaultSim\": \"refuse\"}}").getBytes(StandardCharsets.UTF_8));
        String reply = send("op=import path=" + in);
        assertTrue(reply, reply.startsWith("1 ok: imported 3 settings; stack=Built-in server=127.0.0.1:"));
        assertEquals("carol", settings().username);
        assertEquals(SipStack.BUILTIN, settings().sipStack);
        assertEquals(-2, settings().defaultSimSlot);
        assertEquals("127.0.0.1", settings().server);

        // a file that does not parse is refused before anything changes
        Files.write(in.toPath(), "{\"format\": \"voice-sip-agent-config\", \"version\": 2}".getBytes(StandardCharsets.UTF_8));
        assertEquals("2 error: " + in.getCanonicalPath() + ": version 2 is newer than this app supports (1); update the app",
                send("op=import path=" + in));
        // a write that fails is answered when the command ends
        String missing = temp.getRoot() + "/no-such-dir/out.json";
        reply = send("op=export path=" + missing);
        assertTrue(reply, reply.startsWith("2 error: cannot write " + missing + ": ")
                && reply.endsWith("; omit --es path to use the app's external files dir"));
        // without a path, export uses the app's external files dir
        reply = send("op=export");
        assertTrue(reply, reply.endsWith("/voice-sip-agent-config.json"));
        assertTrue(new File(reply.substring("1 ok: exported to ".length())).isFile());
    }

    @Test
    public void pathsMustBeAbsoluteAndOutsideTheAppsPrivateData() throws Exception {
        File data = AppStart.app().getDataDir().getCanonicalFile();
        File protectedData = AppStart.app().createDeviceProtectedStorageContext().getDataDir();
        String refused = "2 error: path must be outside the app's private storage";
        assertEquals("2 error: path must be absolute", send("op=export path=config.json"));
        assertEquals("2 error: path must be absolute", send("op=provision tls_ca=ca.pem"));
        assertEquals("2 error: path must use --es", send("op=import path:int=1"));
        assertEquals(refused, send("op=export path=" + data + "/files/c.json"));
        assertEquals(refused, send("op=export path=" + protectedData + "/c.json"));
        assertEquals(refused, send("op=import path=" + data.getParent() + "/./" + data.getName() + "/../" + data.getName() + "/c.json"));
        File link = new File(temp.getRoot(), "link");
        Files.createSymbolicLink(link.toPath(), data.toPath());
        assertEquals(refused, send("op=export path=" + link + "/c.json"));
        assertEquals(refused, send("op=provision tls_ca=" + link + "/ca.pem"));
        assertFalse(new File(data, "c.json").exists());

        // a sibling whose name only starts like the data dir is outside it
        String sibling = data + "-other/c.json";
        String reply = send("op=import path=" + sibling);
        assertTrue(reply, reply.startsWith("2 error: cannot read " + sibling + ": "));
    }

    @Test
    public void provisionSetsWhatWasSentAndKeepsTheRest() throws Exception {
        File ca = temp.newFile("ca.pem");
        Files.write(ca.toPath(), CA.getBytes(StandardCharsets.US_ASCII));
        send("op=earpiece-mute on:bool=false");
        String reply = send("op=provision server=127.0.0.1 port:int=5070 transport=TLS srtp=mandatory tls_verify:bool=false"
                + " tls_ca=" + ca + " user=alice password=s3cret domain=pbx.test target=100 prefixes=+1,44"
                + " audio_method:int=2 call_access:int=1 hold_sip:bool=false");
        assertTrue(reply, reply.startsWith("1 ok: stack=pjsua2 server=127.0.0.1:5070/tls srtp=mandatory tls_verify=off"
                + " tls_ca=custom:1 domain=pbx.test user=alice password=set target=100 prefixes=+1,44"
                + " audio_method=2:direct call_access=1 earpiece_mute=off hold_sip=off"));
        GatewaySettings s = settings();
        assertEquals("s3cret", s.password);
        assertTrue(s.tlsCa.startsWith("-----BEGIN CERTIFICATE-----"));
        assertFalse(s.tlsVerify || s.holdSipWhenNotReady || s.muteEarpiece);

        send("op=provision user=bob tls_ca=system");
        s = settings();
        assertEquals("bob", s.username);
        assertEquals("", s.tlsCa);
        assertEquals("127.0.0.1", s.server);
        assertEquals(5070, s.port);
        assertEquals("tls", s.sipTransport);
        assertEquals("s3cret", s.password);
        assertEquals(2, s.audioMethod);
        assertFalse(s.tlsVerify || s.holdSipWhenNotReady);
    }

    @Test
    public void provisionRefusesBadValuesAndChangesNothing() throws Exception {
        File junk = temp.newFile("junk.pem");
        Files.write(junk.toPath(), "hello".getBytes(StandardCharsets.US_ASCII));
        GatewaySettings before = settings();
        assertEquals("2 error: port must be 1..65535", send("op=provision server=127.0.0.1 port:int=0"));
        assertEquals("2 error: port must be 1..65535", send("op=provision port:int=65536"));
        assertEquals("2 error: port must use --ei", send("op=provision port=5060"));
        assertEquals("2 error: transport must be udp|tcp|tls", send("op=provision port:int=70000 transport=quic"));
        assertEquals("2 error: srtp must be off|optional|mandatory", send("op=provision srtp=always"));
        assertEquals("2 error: audio_method must be 0|1|2", send("op=provision audio_method:int=3"));
        assertEquals("2 error: call_access must be 0|1|2", send("op=provision call_access:int=-1"));
        assertEquals("2 error: tls_verify must use --ez", send("op=provision tls_verify=true"));
        assertEquals("2 error: server must use --es", send("op=provision server:bool=true"));
        assertEquals("2 error: " + junk.getCanonicalPath() + ": not an X.509 certificate (PEM or DER)",
                send("op=provision tls_ca=" + junk));
        assertEquals("2 error: unexpected argument for provision", send("op=provision server=127.0.0.1 stack=builtin"));
        assertEquals(before, settings());
    }

    @Test
    public void defaultSimAndSimInboundChooseTheSims() {
        assertTrue(send("op=default-sim sim=1").contains(" default_sim=1 "));
        assertEquals(1, settings().defaultSimSlot);
        send("op=default-sim sim=refuse");
        assertEquals(-2, settings().defaultSimSlot);
        send("op=default-sim sim=system");
        assertEquals(-1, settings().defaultSimSlot);
        String usage = "2 error: default-sim needs --es sim system|refuse|<slot>";
        assertEquals(usage, send("op=default-sim sim=-1"));
        assertEquals(usage, send("op=default-sim sim=two"));
        assertEquals(usage, send("op=default-sim"));
        assertEquals("2 error: sim must use --es", send("op=default-sim sim:int=1"));
        assertEquals(-1, settings().defaultSimSlot);

        assertTrue(send("op=sim-inbound slot:int=1 on:bool=false").endsWith(" inbound_off=1"));
        assertEquals(Collections.singleton(1), settings().inboundExcludedSlots);
        send("op=sim-inbound slot:int=1");
        assertTrue(settings().inboundExcludedSlots.isEmpty());
        usage = "2 error: sim-inbound needs --ei slot <slot> [--ez on true|false]";
        assertEquals(usage, send("op=sim-inbound on:bool=false"));
        assertEquals(usage, send("op=sim-inbound slot:int=-1"));
        assertEquals("2 error: slot must use --ei", send("op=sim-inbound slot=1"));
        assertEquals("2 error: on must use --ez", send("op=sim-inbound slot:int=0 on=false"));
    }

    @Test
    public void sipRestartStartsANewStackAndSetupAnswersWithTheState() {
        send("op=provision server=127.0.0.1 user=alice hold_sip:bool=false");
        Object first = manager.sipStack;
        assertNotNull(first);
        assertTrue(send("op=sip-restart").startsWith("1 ok: ready="));
        assertNotNull(manager.sipStack);
        assertNotSame(first, manager.sipStack);
        assertTrue(send("op=setup").startsWith("1 ok: ready="));
        assertEquals("2 error: unexpected argument for sip-restart", send("op=sip-restart on:bool=true"));
        assertEquals("2 error: missing --es op", send("on:bool=true"));
        assertEquals("2 error: op must use --es", send("op:int=1"));
    }

    @Test
    public void aCommandStillRunningAfterFiveSecondsIsAnsweredOnceAndStillTakesEffect() throws Exception {
        CountDownLatch busy = new CountDownLatch(1);
        manager.executor.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        assertEquals("1 ok: sip-debug accepted and still running; see the log for the result", send("op=sip-debug"));
        assertFalse(settings().sipDebugLog);
        busy.countDown();
        AppStart.settle();
        assertTrue(settings().sipDebugLog);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Logger.TAG)) {
            logged |= item.msg.contains("adb control: ok: stack=pjsua2 ") && item.msg.contains(" sip_debug=on ");
        }
        assertTrue("the outcome is logged", logged);
    }

    @Test
    public void aFinishedCommandIsAnsweredAtOnceAndItsTimeoutNeverFires() {
        assertTrue(send("op=sip-debug").contains(" sip_debug=on "));
        // a second finish of the broadcast would throw here
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }
}
