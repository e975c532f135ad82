/*
 * The gateway core: a settings file imported, exported and read back after a restart (the
 * password stored only sealed), the checks that refuse a bad file, CA bundle summaries, settings
 * saved during a call waiting for its end, the SIP form after a restart, the service's
 * notification following the status line until the gateway is turned off, and the rules for
 * option names and stored values that do not parse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;

import io.github.pelrebex.voicesipagent.AppStart;
import io.github.pelrebex.voicesipagent.DeviceKeyStore;
import io.github.pelrebex.voicesipagent.DevicePhone;
import io.github.pelrebex.voicesipagent.app.GatewayService;
import io.github.pelrebex.voicesipagent.app.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GatewayCoreTest {
    /** Self-signed, subject O=Lab, CN="Test CA, Inc", valid until 2126-11-24. */
    private static final String CA = "-----BEGIN CERTIFICATE-----\n"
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
    private static final String HEADER = "{\"format\": \"voice-sip-agent-config\", \"version\": 1, ";

    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();
    private final AppStart start = new AppStart();

    @Before
    public void device() {
        DeviceKeyStore.install();
        DevicePhone.install();
    }

    @After
    public void endProcess() {
        AppStart.endProcess();
        SipLogConfig.debug = false;
    }

    private static GatewayManager manager() {
        return GatewayManager.Companion.getInstance(AppStart.app());
    }

    private static SharedPreferences prefs() {
        return AppStart.app().getSharedPreferences("gateway_settings", 0);
    }

    private boolean shows(String text) {
        try {
            AppStart.find(start.screenRoot(), text, false);
            return true;
        } catch (IllegalArgumentException absent) {
            return false;
        }
    }

    @Test
    public void everySettingSurvivesImportExportAndARestartWithThePasswordStoredSealed() throws Exception {
        AppStart.startServices();
        String password = "p\u00e4ss \"w\"";
        JSONObject sip = new JSONObject().put("stack", "builtin").put("server", "127.0.0.1").put("port", 5070)
                .put("transport", "tls").put("srtp", "mandatory").put("tlsVerify", false).put("tlsCa", CA)
                .put("domain", "example.test").put("user", "alice").put("password", password).put("localPort", 5072)
                .put("holdWhenNotReady", false).put("debugLog", true);
        JSONObject routing = new JSONObject().put("target", "100").put("prefixes", new JSONArray(Arrays.asList("+49", "0")))
                .put("busyPolicy", "ignore").put("defaultSim", 0).put("inboundExcludedSlots", new JSONArray(Arrays.asList(1, 2)));
        JSONObject device = new JSONObject().put("audioMethod", "direct").put("callAccess", "companion")
                .put("muteEarpiece", false).put("keepDefaultDialer", true);
        File in = temp.newFile("in.json");
        JSONObject document = new JSONObject().put("format", "voice-sip-agent-config").put("version", 1).put("sip", sip)
                .put("routing", routing).put("device", device);
        Files.write(in.toPath(), document.toString(2).getBytes(StandardCharsets.UTF_8));
        String reply = AppStart.broadcast("op=import path=" + in);
        assertTrue(reply, reply.startsWith("1 ok: imported 22 settings;"));

        GatewaySettings expected = new GatewaySettings(true, true, false, "127.0.0.1", 5070, "tls", "mandatory", false, CA,
                true, false, "alice", password, "example.test", 5072, "100", "+49,0", BusyPolicy.IGNORE, 2, 1,
                SipStack.BUILTIN, 0, new LinkedHashSet<>(Arrays.asList(1, 2)));
        assertEquals(expected, manager().getSettings());
        assertNotNull(prefs().getString("password_sealed", null));
        assertFalse(prefs().getAll().values().toString().contains("ss \"w"));
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag(Logger.TAG)) {
            assertFalse(line.msg, line.msg.contains("ss \"w"));
        }

        // the file carries the password itself, for the phone that imports it
        File out = new File(temp.getRoot(), "out.json");
        assertTrue(AppStart.broadcast("op=export path=" + out).startsWith("1 ok: exported to "));
        JSONObject exported = new JSONObject(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        assertTrue(exported.getString("exportedBy").startsWith("Voice SIP Agent "));
        assertEquals(sip.toString(), exported.getJSONObject("sip").toString());
        assertEquals(routing.toString(), exported.getJSONObject("routing").toString());
        assertEquals(device.toString(), exported.getJSONObject("device").toString());

        AppStart.endProcess();
        assertEquals(expected, manager().getSettings());
    }

    private static String refused(String json) {
        try {
            ConfigCodec.parseConfig(json);
        } catch (ConfigException e) {
            return e.getMessage();
        }
        throw new AssertionError("accepted " + json);
    }

    @Test
    public void aBadSettingsFileIsRefusedWithItsFirstProblem() {
        assertTrue(refused("{\"format\": ").startsWith("not valid JSON (near character "));
        assertEquals("unexpected text after the JSON object", refused("{} {}"));
        assertEquals("not a JSON object", refused("[1]"));
        assertEquals("unknown key extra, sip2", refused(HEADER + "\"extra\": 1, \"sip2\": {}}"));
        assertEquals("format must be \"voice-sip-agent-config\"", refused("{\"version\": 1}"));
        assertEquals("version must be 1", refused("{\"format\": \"voice-sip-agent-config\", \"version\": \"1\"}"));
        assertEquals("exportedBy must be a string", refused(HEADER + "\"exportedBy\": 5}"));
        assertEquals("sip must be an object", refused(HEADER + "\"sip\": []}"));
        assertEquals("unknown key sip.bogus", refused(HEADER + "\"sip\": {\"port\": 0, \"bogus\": 1}}"));
        assertEquals("sip.port must be an integer from 1 to 65535", refused(HEADER + "\"sip\": {\"port\": 0}}"));
        assertEquals("sip.stack must be one of builtin | pjsua2", refused(HEADER + "\"sip\": {\"stack\": \"PJSUA2\"}}"));
        assertEquals("sip.tlsCa must be PEM certificates as a string, or \"\" for the Android system CAs",
                refused(HEADER + "\"sip\": {\"tlsCa\": \"-----BEGIN CERTIFICATE-----AAAA-----END CERTIFICATE-----\"}}"));
        assertEquals("routing.prefixes must be an array of non-empty strings without commas",
                refused(HEADER + "\"routing\": {\"prefixes\": [\"1,2\"]}}"));
        assertEquals("routing.defaultSim must be \"system\", \"refuse\" or a SIM slot number from 0",
                refused(HEADER + "\"routing\": {\"defaultSim\": -1}}"));
        assertEquals("routing.inboundExcludedSlots must be an array of SIM slot numbers from 0",
                refused(HEADER + "\"routing\": {\"inboundExcludedSlots\": [\"1\"]}}"));
        assertEquals("device.muteEarpiece must be true or false", refused(HEADER + "\"device\": {\"muteEarpiece\": \"true\"}}"));
        assertEquals("device.callAccess must be one of auto | companion | dialer",
                refused(HEADER + "\"device\": {\"callAccess\": \"direct\"}}"));

        // a byte order mark is dropped; a file over 64 KiB is not read
        assertEquals(HEADER + "}", ConfigCodec.readText(new ByteArrayInputStream(("\ufeff" + HEADER + "}").getBytes(StandardCharsets.UTF_8))));
        try {
            ConfigCodec.readText(new ByteArrayInputStream(new byte[65537]));
            throw new AssertionError("read");
        } catch (ConfigException e) {
            assertEquals("file is larger than 64 KiB", e.getMessage());
        }
    }

    @Test
    public void caBundlesAreSummarisedAndStoredAsPem() throws Exception {
        assertEquals("system CAs", CertificateUtils.describeBundle(""));
        assertEquals("1 certificate (CN=Test CA\\, Inc)", CertificateUtils.describeBundle(CA));
        assertEquals("2 certificates (CN=Test CA\\, Inc, CN=Test CA\\, Inc)", CertificateUtils.describeBundle(CA + CA));
        assertEquals("unreadable certificates", CertificateUtils.describeBundle(CA.replace("MIIBoDCC", "AAAAAAAA")));
        // what the pjsua2 stack logs for each certificate it is told to trust
        X509Certificate certificate = (X509Certificate) CertificateUtils.parsePemCertificates(CA).get(0);
        assertEquals("CN=Test CA\\, Inc, until 2126-11-24, SHA-256 F4:EC:6A:EE:C2:88:0B:8A:60:FC:22:2F:AC:14:4F:74:55:F5:"
                + "5E:FE:E3:DA:C9:76:EA:43:7A:70:91:06:EB:CC", CertificateUtils.describe(certificate));

        // a bundle is stored as plain PEM blocks, whether it came as PEM among other text or as DER
        String messy = "Test CA\r\n" + CA.replace("\n", "\r\n") + "trailing text";
        assertEquals(CA + CA, CertificateUtils.summarizeBytes((messy + messy).getBytes(StandardCharsets.ISO_8859_1)));
        assertEquals(CA, CertificateUtils.summarizeBytes(certificate.getEncoded()));
        for (String[] bad : new String[][]{{"-----BEGIN nothing", "no CERTIFICATE block found"},
                {CA.repeat(17), "more than 16 certificates"}, {"plain text", "not an X.509 certificate (PEM or DER)"}}) {
            try {
                CertificateUtils.summarizeBytes(bad[0].getBytes(StandardCharsets.ISO_8859_1));
                throw new AssertionError("accepted " + bad[0]);
            } catch (CertificateLoadException e) {
                assertEquals(bad[1], e.getMessage());
            }
        }
    }

    @Test
    public void sipSettingsSavedDuringACallApplyWhenTheCallEnds() throws Exception {
        AppStart.startServices();
        start.open(MainActivity.class);
        AppStart.settle();
        DevicePhone.incoming("5550100");
        AppStart.settle();
        start.command("tap SIP");
        start.command("type PBX host = 127.0.0.1");
        start.command("type Extension / user = bob");
        start.command("tap Save");
        AppStart.settle();
        assertEquals("", manager().getSettings().server);
        assertEquals("bob", manager().getPendingSettings().username);
        assertNull(prefs().getString("server", null));
        assertTrue(shows("Changes pending until calls end"));
        assertFalse(shows("Unsaved changes"));
        // an adb import meanwhile goes on top of the pending settings
        File in = temp.newFile("target.json");
        Files.write(in.toPath(), "{\"format\": \"voice-sip-agent-config\", \"version\": 1, \"routing\": {\"target\": \"777\"}}"
                .getBytes(StandardCharsets.UTF_8));
        assertTrue(AppStart.broadcast("op=import path=" + in).startsWith("1 ok: imported 1 settings;"));
        assertEquals("bob", manager().getPendingSettings().username);

        DevicePhone.hangup();
        AppStart.settle();
        AppStart.settle();
        assertNull(manager().getPendingSettings());
        assertEquals("bob", manager().getSettings().username);
        assertEquals("777", manager().getSettings().inboundTarget);
        assertEquals("127.0.0.1", prefs().getString("server", null));
        assertFalse(shows("Changes pending until calls end"));
    }

    private static String notificationText() {
        Notification shown = shadowOf(AppStart.app().getSystemService(NotificationManager.class)).getNotification(1);
        return String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private static String statusLine() {
        return CallUtils.statusText((ConnectionInfo) manager().gatewayState.getValue());
    }

    /** The status line, once the service's poll job has posted it (it looks once a second). */
    private static String postedStatus() {
        for (int i = 0; i < 10 && !statusLine().equals(notificationText()); i++) {
            AppStart.settle();
        }
        assertEquals(statusLine(), notificationText());
        return notificationText();
    }

    @Test
    public void theNotificationFollowsTheStatusLineAndTheServiceStopsWhenTheGatewayIsOff() throws Exception {
        Service service = AppStart.startServices();
        String simWarning = "\nNo active SIM in slot 1: PBX calls without X-VSA-SIMSLOT are refused.";
        assertFalse(postedStatus().contains("\n"));
        AppStart.broadcast("op=default-sim sim=1");
        assertTrue(postedStatus().endsWith(simWarning));

        AppStart.broadcast("op=takeover on:bool=false");
        assertEquals("Gateway off" + simWarning, statusLine());
        Intent stopped = shadowOf(AppStart.app()).getNextStoppedService();
        assertEquals(GatewayService.class.getName(), stopped.getComponent().getClassName());
        // a later start request (the main screen asks at each opening) stops it at once
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent(AppStart.app(), GatewayService.class), 0, 2));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(((GatewayService) service).pollJob);
    }

    @Test
    public void optionNamesParseLooselyAndStoredValuesThatDoNotParseFallBack() {
        assertEquals(SipStack.BUILTIN, SipStack.parse(" Builtin "));
        assertEquals(TransportOption.TLS, TransportOption.parse("TLS"));
        assertEquals(SrtpPolicy.MANDATORY, SrtpPolicy.parse("mandatory\n"));
        assertNull(SipStack.parse("linphone"));
        assertNull(TransportOption.parse("quic"));
        assertNull(SrtpPolicy.parse(null));

        AppStart.endProcess();
        prefs().edit().putString("sip_stack", "linphone").putString("busy_policy", "ignore").putInt("audio_method", 7)
                .putInt("call_access", -1).putInt("default_sim_slot", -5).putString("inbound_excluded_slots", "0, 2,x,-1")
                .putString("password_sealed", "AAAAAAAAAAAAAAAAAAAAAAAAAAAA").commit();
        GatewaySettings loaded = manager().getSettings();
        assertEquals(SipStack.PJSUA2, loaded.sipStack);
        assertEquals(BusyPolicy.REJECT, loaded.busyPolicy);
        assertEquals(0, loaded.audioMethod);
        assertEquals(0, loaded.callAccess);
        assertEquals(-1, loaded.defaultSimSlot);
        assertEquals(new LinkedHashSet<>(Arrays.asList(0, 2)), loaded.inboundExcludedSlots);
        assertEquals("", loaded.password);
    }
}
