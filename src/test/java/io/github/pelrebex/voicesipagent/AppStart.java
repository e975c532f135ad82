/*
 * Starts the app under Robolectric as a phone would: the process start (GatewayApp.onCreate), the
 * gateway service it asks for, then the launcher activity. Prints the screen as text and writes it as
 * a PNG, then runs commands, one a line, from a file named on the command line or standard input:
 *   tap TEXT [#N]              clicks the view showing TEXT (the Nth of those showing it), as a finger
 *                              would: a disabled view does nothing
 *   type LABEL = VALUE         types VALUE into the field whose hint or label is LABEL (no VALUE clears it)
 *   back                       presses back
 *   broadcast op=OP k=v ...    an ordered broadcast to AdbControlReceiver, as am broadcast sends it
 *                              (k=v a string extra, k:int=v an int, k:bool=v a boolean); prints code and data
 *   boot                       delivers BOOT_COMPLETED to BootReceiver
 *   dialer                     opens the dialer screen
 *   incoming NUMBER            a cellular call from NUMBER rings (telecom adds it to the app's in-call services)
 *   answer                     the far end answers the cellular call being dialed
 *   hangup                     the far end hangs up the cellular calls
 *   restart                    a new process: the app and its screen start again from what was stored
 *   wait MS                    lets the main looper run for MS milliseconds
 *   show                       prints the screen again and writes its PNG
 *   log                        prints the app's log
 *   pick PATH                  the system's file picker answers the last document request with PATH's URI
 *   allow, deny                the system's role dialog grants or refuses the last role request
 * Each activity the app starts and each of its notifications posted, changed or cancelled is printed.
 * The Shizuku stand-in runs the privileged user service in this process, while Shizuku runs it as
 * the shell user: the start gives the process the shell uid (2000), as the device would that
 * service, so PrivilegedService accepts it. The phone's shell it runs its setup in is DeviceShell,
 * and the socket pairs call audio crosses are DeviceSockets (robolectric.properties). The
 * microphone gives silence in real time (DevicePhone).
 */
package io.github.pelrebex.voicesipagent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.role.RoleManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.github.pelrebex.voicesipagent.app.AdbControlReceiver;
import io.github.pelrebex.voicesipagent.app.BootReceiver;
import io.github.pelrebex.voicesipagent.app.GatewayDialerActivity;
import io.github.pelrebex.voicesipagent.app.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import unnamed.GatewayManager;
import unnamed.Logger;
import unnamed.ShizukuApi;
import unnamed.SipCallSession;
import unnamed.SipRegistrar;
import unnamed.UserServiceRecord;
import unnamed.UserServiceRegistry;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /** The start running the commands, which watches what the app shows; none in tests. */
    static AppStart running;
    ActivityController<? extends Activity> screen;
    int shots;
    /** The last document request (for the picker) and role request (for the role dialog), with the activity asking. */
    ShadowActivity.IntentForResult pickerRequest;
    ShadowActivity.IntentForResult roleRequest;
    Activity pickerRequester;
    Activity roleRequester;
    /** The app's notifications as last printed, by id. */
    final Map<Integer, String> notifications = new HashMap<>();

    public static void main(String[] args) {
        // A system property reaches the copy of this class that Robolectric's sandbox loads.
        if (args.length > 0) {
            System.setProperty("start.input", args[0]);
        }
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        DeviceKeyStore.install();
        DevicePhone.install();
        DeviceShell.install();
        DevicePhone.installMicrophone();
        running = this;
        startServices();
        open(MainActivity.class);
        String input = System.getProperty("start.input");
        BufferedReader reader = new BufferedReader(input == null ? new InputStreamReader(System.in) : new FileReader(input));
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                command(line);
            } catch (RuntimeException failure) {
                System.out.println("failed: " + failure);
            }
        }
    }

    public void command(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap": tap(rest); break;
            case "type": {
                // The last " = " splits, as some labels hold one themselves; a trimmed line ending in " =" clears.
                String typed = rest.endsWith(" =") ? rest + " " : rest;
                int split = typed.lastIndexOf(" = ");
                String label = split < 0 ? rest : rest.substring(0, split);
                ((EditText) find(screenRoot(), label, true)).setText(split < 0 ? "" : typed.substring(split + 3));
                settle();
                break;
            }
            case "back": screen.get().onBackPressed(); settle(); show(); break;
            case "broadcast": System.out.println("result " + broadcast(rest)); break;
            case "boot": new BootReceiver().onReceive(app(), new Intent(Intent.ACTION_BOOT_COMPLETED)); startServices(); break;
            case "dialer": open(GatewayDialerActivity.class); break;
            case "incoming": DevicePhone.incoming(rest); settle(); break;
            case "answer": DevicePhone.answer(); settle(); break;
            case "hangup": DevicePhone.hangup(); settle(); break;
            case "restart": restart(); break;
            case "wait":
                for (long waited = 0; waited < Long.parseLong(rest); waited += 300) {
                    settle();
                }
                break;
            case "show": show(); break;
            case "log": printLog(); break;
            case "pick": answer(pickerRequest, pickerRequester, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(rest).getAbsoluteFile()))); break;
            case "allow":
                if (roleRequest != null) {
                    DevicePhone.dialerRole(app().getPackageName(), true, app().getUser());
                }
                answer(roleRequest, roleRequester, Activity.RESULT_OK, null);
                break;
            case "deny": answer(roleRequest, roleRequester, Activity.RESULT_CANCELED, null); break;
            default: System.out.println("unknown command: " + words[0]);
        }
    }

    /** Taps the view showing TEXT, or with "TEXT #N" the Nth of them; a disabled one takes no tap. */
    void tap(String rest) {
        Matcher numbered = Pattern.compile("(.*) #(\\d+)").matcher(rest);
        boolean nth = numbered.matches();
        View view = find(screenRoot(), nth ? numbered.group(1) : rest, false, nth ? Integer.parseInt(numbered.group(2)) : 1);
        if (!view.isEnabled()) {
            System.out.println(rest + " is disabled: the tap does nothing");
            return;
        }
        view.performClick();
        settle();
        show();
    }

    /** The system's screen that request opened returns its result to the activity that asked. */
    void answer(ShadowActivity.IntentForResult request, Activity requester, int code, Intent data) {
        if (request == null) {
            System.out.println("nothing asks for that");
            return;
        }
        shadowOf(requester).receiveResult(request.intent, code, data);
        if (request == pickerRequest) {
            pickerRequest = null;
        } else {
            roleRequest = null;
        }
        settle();
        show();
    }

    /** Prints each activity the app started and each notification posted, changed or cancelled since the last look. */
    void watch() {
        ShadowActivity current = screen != null ? shadowOf(screen.get()) : null;
        for (ShadowActivity.IntentForResult started; current != null && (started = current.getNextStartedActivityForResult()) != null; ) {
            Intent intent = started.intent;
            System.out.println("activity started:" + (intent.getAction() != null ? " " + intent.getAction() : "")
                    + (intent.getType() != null ? " type=" + intent.getType() : "")
                    + (intent.getData() != null ? " data=" + intent.getData() : "")
                    + (intent.getComponent() != null ? " component=" + intent.getComponent().getClassName() : ""));
            if (Intent.ACTION_CREATE_DOCUMENT.equals(intent.getAction()) || Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction())) {
                pickerRequest = started;
                pickerRequester = screen.get();
            } else if (RoleManager.ACTION_REQUEST_ROLE.equals(intent.getAction())) {
                roleRequest = started;
                roleRequester = screen.get();
            }
        }
        Map<Integer, String> now = new HashMap<>();
        for (StatusBarNotification posted : shadowOf(app().getSystemService(NotificationManager.class)).getActiveNotifications()) {
            Bundle extras = posted.getNotification().extras;
            now.put(posted.getId(), extras.getCharSequence(Notification.EXTRA_TITLE) + " - " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        for (Map.Entry<Integer, String> shown : now.entrySet()) {
            if (!shown.getValue().equals(notifications.get(shown.getKey()))) {
                System.out.println("notification " + shown.getKey() + ": " + shown.getValue());
            }
        }
        for (Integer gone : notifications.keySet()) {
            if (!now.containsKey(gone)) {
                System.out.println("notification " + gone + " cancelled");
            }
        }
        notifications.clear();
        notifications.putAll(now);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs each service the app asked to start, as the system would; returns the last one. */
    public static Service startServices() throws Exception {
        ShadowProcess.setUid(2000);
        settle();
        Service last = null;
        for (Intent intent; (intent = shadowOf(app()).getNextStartedService()) != null; ) {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            Service service = Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1).get();
            last = service;
            settle();
            Notification notification = shadowOf(service).getLastForegroundNotification();
            System.out.println("service " + type.getSimpleName() + (notification == null ? " (not in the foreground)"
                    : " in the foreground: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " - " + notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return last;
    }

    public void open(Class<? extends Activity> type) {
        screen = Robolectric.buildActivity(type).setup();
        settle();
        show();
    }

    void restart() throws Exception {
        screen.pause().stop().destroy();
        endProcess();
        app().onCreate();
        startServices();
        open(MainActivity.class);
    }

    /** The process ends: the manager and its threads go, what was stored stays. */
    public static void endProcess() {
        GatewayManager old = GatewayManager.instance;
        if (old != null) {
            old.executor.shutdownNow();
            // the task running stops before the process is gone, so nothing of it reaches a later one
            try {
                old.executor.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
            }
            // the built-in SIP stack's thread and sockets: its SIP port and its calls' RTP ports
            if (old.sipStack instanceof SipRegistrar) {
                SipRegistrar stack = (SipRegistrar) old.sipStack;
                stack.executor.shutdownNow();
                if (stack.transport != null) {
                    stack.transport.socket.close();
                }
                for (Object session : stack.sessions.values().toArray()) {
                    DatagramSocket rtp = ((SipCallSession) session).rtpSocket;
                    if (rtp != null) {
                        rtp.close();
                    }
                }
            }
        }
        GatewayManager.instance = null;
        // its registrations with Shizuku and its user-service connections go with it
        ShizukuApi.shizukuListeners.clear();
        ShizukuApi.binderDeathHandlers.clear();
        ShizukuApi.permissionHandlers.clear();
        for (Object record : UserServiceRegistry.records.values()) {
            ((UserServiceRecord) record).connections.clear();
        }
    }

    /** Lets the app's threads and the main looper run for about 300 ms, the clock keeping pace. */
    public static void settle() {
        for (int round = 0; round < 30; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            DevicePhone.dialPlaced();
            if (running != null) {
                running.watch();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public View screenRoot() {
        return screen.get().getWindow().getDecorView();
    }

    void show() {
        View root = screenRoot();
        print(root, "");
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen-" + (++shots) + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("[picture: " + file + "]");
        } catch (java.io.IOException failure) {
            System.out.println("no picture: " + failure);
        }
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName()).append(": ").append(text.getText());
            if (text.getHint() != null) {
                line.append(" (hint: ").append(text.getHint()).append(')');
            }
            if (view instanceof Checkable) {
                line.append(((Checkable) view).isChecked() ? " [on]" : " [off]");
            }
            if (!view.isEnabled()) {
                line.append(" [disabled]");
            }
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** The view whose text (or, for a field, hint or the label just before it) is text. */
    public static View find(View root, String text, boolean field) {
        return find(root, text, field, 1);
    }

    /** The nth view found as find finds one. */
    public static View find(View root, String text, boolean field, int nth) {
        View[] found = new View[1];
        int[] seen = new int[1];
        View[] lastLabel = new View[1];
        walk(root, view -> {
            if (found[0] != null || !(view instanceof TextView)) {
                return;
            }
            TextView shown = (TextView) view;
            boolean isField = view instanceof EditText;
            if (field && isField && (text.equals(String.valueOf(shown.getHint())) || lastLabel[0] != null) && ++seen[0] == nth) {
                found[0] = view;
            } else if (!field && text.equals(shown.getText().toString()) && ++seen[0] == nth) {
                found[0] = clickable(view);
            }
            lastLabel[0] = !isField && text.equals(shown.getText().toString()) ? view : null;
        });
        if (found[0] == null) {
            throw new IllegalArgumentException("nothing shows " + text);
        }
        return found[0];
    }

    static View clickable(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners()) {
                return at;
            }
        }
        return view;
    }

    static void walk(View view, java.util.function.Consumer<View> visit) {
        visit.accept(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), visit);
            }
        }
    }

    /** Sends the broadcast and returns the reply as "code data", once it comes (or after 10 s). */
    public static String broadcast(String rest) {
        Intent intent = new Intent("io.github.pelrebex.voicesipagent.ADB");
        for (String pair : rest.split("\\s+")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? kv[1] : "";
            if (kv[0].endsWith(":int")) {
                intent.putExtra(kv[0].substring(0, kv[0].length() - 4), Integer.parseInt(value));
            } else if (kv[0].endsWith(":bool")) {
                intent.putExtra(kv[0].substring(0, kv[0].length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(kv[0], value);
            }
        }
        BroadcastReceiver receiver = new AdbControlReceiver();
        app().registerReceiver(receiver, new IntentFilter(intent.getAction()), Context.RECEIVER_EXPORTED);
        String[] reply = new String[1];
        app().sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent result) {
                reply[0] = getResultCode() + " " + getResultData();
            }
        }, null, 0, null, null);
        for (int i = 0; i < 33 && reply[0] == null; i++) {
            settle();
        }
        app().unregisterReceiver(receiver);
        return reply[0];
    }

    public static void printLog() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Logger.TAG)) {
            System.out.println(item.msg);
        }
    }
}
