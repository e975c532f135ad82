/*
 * The app's screens as the program's start shows them: the SIP form's port check, the switches
 * writing their settings, the SIP stack limiting the transports, the settings export and import
 * through the document pickers, the SIM for PBX calls, the default phone app button taking the
 * role at once, the gateway switch taking the role and giving it back unless Keep is on, the about
 * page's link, and the dialer screen's status and gateway button. Then the Compose stand-in's rules
 * these rest on: a state written outside composition recomposes only the scopes that read it and
 * keeps what was remembered, and a password field shows bullets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.github.pelrebex.voicesipagent.AppStart;
import io.github.pelrebex.voicesipagent.DeviceKeyStore;
import io.github.pelrebex.voicesipagent.DevicePhone;
import io.github.pelrebex.voicesipagent.DeviceShell;
import io.github.pelrebex.voicesipagent.app.GatewayDialerActivity;
import io.github.pelrebex.voicesipagent.app.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();
    private final AppStart start = new AppStart();

    @Before
    public void startProcess() throws Exception {
        DeviceKeyStore.install();
        DevicePhone.install();
        AppStart.startServices();
    }

    @After
    public void endProcess() {
        AppStart.endProcess();
    }

    private static GatewaySettings settings() {
        return GatewayManager.Companion.getInstance(AppStart.app()).getSettings();
    }

    private View view(String text) {
        return AppStart.find(start.screenRoot(), text, false);
    }

    private boolean shows(String text) {
        try {
            view(text);
            return true;
        } catch (IllegalArgumentException absent) {
            return false;
        }
    }

    private void tap(String text) throws Exception {
        start.command("tap " + text);
    }

    @Test
    public void aPortOutOfRangeShowsTheErrorAndDisablesSave() throws Exception {
        start.open(MainActivity.class);
        tap("SIP");
        start.command("type PBX host = 127.0.0.1");
        start.command("type PBX port = 70000");
        assertTrue(shows("Port must be between 1 and 65535"));
        assertFalse(view("Save").isEnabled());
        view("Save").performClick();
        AppStart.settle();
        assertEquals("", settings().server);

        start.command("type PBX port = 5062");
        assertFalse(shows("Port must be between 1 and 65535"));
        assertTrue(view("Save").isEnabled());
        tap("Save");
        assertEquals(5062, settings().port);
    }

    @Test
    public void eachSwitchWritesItsSetting() throws Exception {
        start.open(MainActivity.class);
        assertTrue(settings().takeover);
        tap("Gateway");
        assertFalse(settings().takeover);
        tap("Echo incoming calls (test)");
        assertTrue(((ConnectionInfo) GatewayManager.Companion.getInstance(AppStart.app()).gatewayState.getValue()).loopback);

        tap("SIP");
        boolean hold = settings().holdSipWhenNotReady;
        tap("Unregister while the phone cannot take calls");
        assertEquals(!hold, settings().holdSipWhenNotReady);
        tap("pjsip debug log");
        assertTrue(settings().sipDebugLog);
        assertTrue(((android.widget.Checkable) view("pjsip debug log")).isChecked());
    }

    @Test
    public void theBuiltInStackOffersOnlyUdpAndPjsuaOffersTls() throws Exception {
        start.open(MainActivity.class);
        tap("SIP");
        tap("pjsua2");
        tap("Built-in (deprecated)");
        tap("UDP");
        assertTrue(view("UDP").isEnabled());
        assertFalse(view("TCP").isEnabled());
        assertFalse(view("TLS").isEnabled());
        tap("TLS");
        assertFalse(view("Verify the TLS server certificate").isEnabled());

        tap("Built-in (deprecated)");
        tap("pjsua2");
        assertTrue(view("TLS").isEnabled());
        tap("TLS");
        assertTrue(view("Verify the TLS server certificate").isEnabled());
        tap("Verify the TLS server certificate");
        tap("Optional");
        tap("Mandatory");
        start.command("type PBX port = 5061");
        tap("Save");
        assertEquals("tls", settings().sipTransport);
        assertEquals("mandatory", settings().srtp);
        assertFalse(settings().tlsVerify);
        assertEquals(SipStack.PJSUA2, settings().sipStack);
    }

    @Test
    public void exportAndImportGoThroughTheDocumentPickers() throws Exception {
        start.open(MainActivity.class);
        tap("SIP");
        Activity activity = (Activity) view("Save").getContext();
        ShadowActivity shadow = shadowOf(activity);
        tap("Export settings");
        ShadowActivity.IntentForResult create = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.getAction());
        File out = temp.newFile("out.json");
        shadow.receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        AppStart.settle();
        JSONObject exported = new JSONObject(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        assertEquals("voice-sip-agent-config", exported.getString("format"));

        exported.getJSONObject("sip").put("server", "pbx.test");
        File in = temp.newFile("in.json");
        Files.write(in.toPath(), exported.toString().getBytes(StandardCharsets.UTF_8));
        tap("Import settings");
        ShadowActivity.IntentForResult open = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
        shadow.receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(in)));
        AppStart.settle();
        tap("Import");
        assertEquals("pbx.test", settings().server);
    }

    @Test
    public void theDialerScreenShowsTheStatusAndItsButtonsAct() throws Exception {
        start.open(GatewayDialerActivity.class);
        ConnectionInfo info = (ConnectionInfo) GatewayManager.Companion.getInstance(AppStart.app()).gatewayState.getValue();
        assertTrue(info.readyReason, shows(info.readyReason));
        tap("Turn gateway off");
        assertFalse(settings().takeover);
        assertTrue(shows("Turn gateway on"));
        assertTrue(shows("Gateway off"));

        ShadowActivity shadow = shadowOf((Activity) view("Gateway off").getContext());
        tap("Open Voice SIP Agent");
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap("Default apps settings");
        assertEquals("android.settings.MANAGE_DEFAULT_APPS_SETTINGS", shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void theCallsTabStoresTheSimForPbxCallsAndWarnsOfAnEmptySlot() throws Exception {
        start.open(MainActivity.class);
        tap("Calls");
        tap("System");
        tap("SIM 0");
        assertEquals(0, settings().defaultSimSlot);
        AppStart.broadcast("op=default-sim sim=1");
        start.command("show");
        assertTrue(shows("No active SIM in slot 1: PBX calls without X-VSA-SIMSLOT are refused."));
    }

    @Test
    public void makeDefaultPhoneAppTakesTheDialerRoleAtOnce() throws Exception {
        DeviceShell.install();
        start.open(MainActivity.class);
        GatewayManager manager = GatewayManager.instance;
        for (int i = 0; i < 20 && manager.shizukuClient.service == null; i++) {
            AppStart.settle();
        }
        AppStart.broadcast("op=provision call_access:int=2");
        tap("Calls");
        tap("Make default phone app");
        assertEquals(AppStart.app().getPackageName(), AppStart.app().getSystemService(TelecomManager.class).getDefaultDialerPackage());
        assertTrue(shows("Use another phone app"));
    }

    /** The switch's claim waits for the privileged helper to connect. */
    private static void awaitRoleClaimed() {
        TelecomManager telecom = AppStart.app().getSystemService(TelecomManager.class);
        for (int i = 0; i < 20 && DevicePhone.SYSTEM_DIALER.equals(telecom.getDefaultDialerPackage()); i++) {
            AppStart.settle();
        }
    }

    @Test
    public void theGatewaySwitchGivesTheRoleBackUnlessKeepIsOn() throws Exception {
        DeviceShell.install();
        start.open(MainActivity.class);
        TelecomManager telecom = AppStart.app().getSystemService(TelecomManager.class);
        AppStart.broadcast("op=provision call_access:int=2");
        AppStart.broadcast("op=takeover on:bool=false");
        AppStart.broadcast("op=takeover on:bool=true");
        awaitRoleClaimed();
        assertEquals(AppStart.app().getPackageName(), telecom.getDefaultDialerPackage());
        AppStart.broadcast("op=takeover on:bool=false");
        assertEquals(DevicePhone.SYSTEM_DIALER, telecom.getDefaultDialerPackage());

        AppStart.broadcast("op=takeover on:bool=true");
        awaitRoleClaimed();
        tap("Calls");
        tap("Keep this app as the default phone app when gateway is off");
        AppStart.broadcast("op=takeover on:bool=false");
        assertEquals(AppStart.app().getPackageName(), telecom.getDefaultDialerPackage());
        assertTrue(AppStart.broadcast("op=status").contains("Gateway off; this app still holds the dialer role"));
    }

    @Test
    public void theAboutPageOpensTheSourceCodePage() throws Exception {
        start.open(MainActivity.class);
        tap("About");
        Activity activity = (Activity) view("License").getContext();
        tap("code.example/voice-sip-agent");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://code.example/voice-sip-agent", opened.getDataString());
    }

    @Test
    public void aStateWrittenOutsideCompositionRecomposesOnlyItsReaders() throws Exception {
        LayoutNode.hostContext = AppStart.app();
        Composition composition = new Composition(new LayoutNode(AppStart.app()));
        MutableState2 read = NodeRenderer.mutableStateOf("one");
        MutableState2 other = NodeRenderer.mutableStateOf("other");
        int[] runs = new int[3];
        Object[] remembered = new Object[2];
        ComposableBlock reader = new ComposableBlock(1, true, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            if (composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                runs[0]++;
                Object slot = composer.rememberedValue();
                if (slot == Composer.EMPTY) {
                    slot = new Object();
                    composer.updateRememberedValue(slot);
                }
                remembered[runs[0] - 1] = slot;
                UiNode.text(composer, (String) read.getValue(), 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
        ComposableBlock bystander = new ComposableBlock(2, true, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            if (composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                runs[1]++;
                UiNode.text(composer, (String) other.getValue(), 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
        composition.setContent(new ComposableBlock(3, true, (Function2) (c, changed) -> {
            runs[2]++;
            reader.invoke(c, 0);
            bystander.invoke(c, 0);
            return Unit.INSTANCE;
        }));
        Thread writer = new Thread(() -> read.setValue("two"));
        writer.start();
        writer.join();
        AppStart.settle();
        assertEquals(2, runs[0]);
        assertEquals(1, runs[1]);
        assertEquals(1, runs[2]);
        assertSame(remembered[0], remembered[1]);
        assertEquals("two", ((TextView) composition.rootView.view.getChildAt(0)).getText().toString());
        assertEquals(2, composition.rootView.view.getChildCount());
        composition.dispose();
    }

    @Test
    public void aPasswordFieldShowsBulletsAndKeepsItsTextAcrossRecomposition() throws Exception {
        start.open(MainActivity.class);
        tap("SIP");
        tap("pjsua2");
        start.command("type Password = s3cret");
        EditText password = (EditText) AppStart.find(start.screenRoot(), "Password", true);
        assertEquals("s3cret", password.getText().toString());
        assertEquals("\u2022\u2022\u2022\u2022\u2022\u2022", password.getLayout().getText().toString());
        // Below the window's height, yet not squeezed and scrolled out of its own box.
        assertEquals(0, password.getScrollY());
        GatewayManager.Companion.getInstance(AppStart.app()).statusText.setValue("elsewhere");
        AppStart.settle();
        assertTrue(shows("elsewhere"));
        assertTrue(shows("Built-in (deprecated)"));
        assertEquals("s3cret", password.getText().toString());
        assertTrue(shows("Unsaved changes"));
    }
}
