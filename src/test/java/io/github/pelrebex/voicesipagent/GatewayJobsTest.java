/*
 * The app's jobs as the program's start runs them: the process start, saving the SIP settings on
 * the main screen, the adb status broadcast and the boot receiver.
 */
package io.github.pelrebex.voicesipagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import io.github.pelrebex.voicesipagent.app.BootReceiver;
import io.github.pelrebex.voicesipagent.app.GatewayService;
import io.github.pelrebex.voicesipagent.app.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.GatewayManager;
import unnamed.GatewaySettings;

@RunWith(RobolectricTestRunner.class)
public class GatewayJobsTest {
    private final AppStart start = new AppStart();

    @Before
    public void deviceKeyStore() {
        DeviceKeyStore.install();
    }

    @After
    public void endProcess() {
        AppStart.endProcess();
    }

    @Test
    public void processStartRunsTheServiceInTheForegroundAndShowsTheMainScreen() throws Exception {
        Service service = AppStart.startServices();
        assertTrue(service instanceof GatewayService);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("SIP gateway", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        start.open(MainActivity.class);
        AppStart.find(start.screenRoot(), "Gateway", false);
        AppStart.find(start.screenRoot(), "SIP", false);
    }

    @Test
    public void savedSettingsAreStoredSealedAndComeBackAfterARestart() throws Exception {
        AppStart.startServices();
        start.open(MainActivity.class);
        start.command("tap SIP");
        start.command("type PBX host = 127.0.0.1");
        start.command("type PBX port = 5062");
        start.command("type Extension / user = alice");
        start.command("type Password = s3cret");
        start.command("tap Save");
        SharedPreferences prefs = AppStart.app().getSharedPreferences("gateway_settings", 0);
        assertEquals("127.0.0.1", prefs.getString("server", null));
        String sealed = prefs.getString("password_sealed", null);
        assertNotNull(sealed);
        assertFalse(sealed.contains("s3cret"));
        assertFalse(prefs.getAll().containsValue("s3cret"));

        start.command("restart");
        start.command("tap SIP");
        assertEquals("s3cret", ((TextView) AppStart.find(start.screenRoot(), "Password", true)).getText().toString());
        assertThrows(IllegalArgumentException.class, () -> AppStart.find(start.screenRoot(), "Unsaved changes", false));
        GatewaySettings settings = GatewayManager.Companion.getInstance(AppStart.app()).getSettings();
        assertEquals("127.0.0.1", settings.server);
        assertEquals(5062, settings.port);
        assertEquals("alice", settings.username);
        assertEquals("s3cret", settings.password);
    }

    @Test
    public void adbStatusAnswersTheStatusTextAndAnUnknownOpItsError() throws Exception {
        AppStart.startServices();
        String status = AppStart.broadcast("op=status");
        assertTrue(status, status.startsWith("1 ok: ready="));
        assertTrue(status, status.contains("takeover=on"));
        assertEquals("2 error: unknown op; see README adb control", AppStart.broadcast("op=bogus"));
    }

    @Test
    public void bootStartsTheGatewayServiceAgain() throws Exception {
        AppStart.startServices();
        new BootReceiver().onReceive(AppStart.app(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(AppStart.app()).getNextStartedService();
        assertEquals(GatewayService.class.getName(), started.getComponent().getClassName());
    }
}
