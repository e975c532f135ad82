/*
 * Eleven no-argument actions on one ActivityHost, chosen by the kind byte. They report the
 * activity fully drawn, create view-model, saved-state and ready-gate helpers, start gateway work,
 * reopen MainActivity, and run the flows for taking the default dialer role or sending the user
 * back to another phone app. Some kinds build further instances of this class: kind 1 wraps kind
 * 0, and kind 9 may run kind 8. Gateway work is handed to GatewayManager's executor rather than
 * run on the calling thread.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.TelecomManager;

import io.github.pelrebex.voicesipagent.app.MainActivity;

public final class StartupActionLambda implements ValueProducer {
    public final byte kind;
    public final ActivityHost activity;

    public StartupActionLambda(ActivityHost activityHost, byte b) {
        this.kind = b;
        this.activity = activityHost;
    }

    @Override
    public final Object compute() {
        Bundle extras = null;
        boolean storePreviousDialer = false;
        ActivityHost activityHost = this.activity;
        switch (this.kind) {
            case 0:
                activityHost.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // Kind 1 does not report directly; it wraps kind 0 in a LazyFlow tied to the
                // fully-drawn executor.
                return new LazyFlow(activityHost.fullyDrawnExecutor, new StartupActionLambda(activityHost, (byte) 0));
            case 2:
                ViewModelHolder wrapper = new ViewModelHolder();
                // The holder is added to the activity's observers before it is returned.
                activityHost.observers().add(wrapper);
                return wrapper;
            case 3:
                Intent intent = activityHost.getIntent();
                // A missing intent leaves extras null, and the null is passed on as-is.
                if (intent != null) {
                    extras = intent.getExtras();
                }
                return new SavedStateFactory(activityHost.getApplication(), activityHost, extras);
            case 4:
                final ReadyGate readyGate = new ReadyGate(new ReadyCallback(activityHost, (byte) 5));
                // Below API 33, the gate is returned without registering anything. On the main
                // thread the callback is added directly; from any other thread it is posted to the
                // main looper first.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!Objects2.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new PostAction(activityHost, readyGate, (byte) 4));
                    } else {
                        activityHost.dispatcher.addCallback(new ReadyAction(readyGate, activityHost));
                    }
                }
                return readyGate;
            case 5:
                GatewayManager sharedHelper = GatewayManager.registry.getSharedHelper(activityHost);
                sharedHelper.executor.execute(new GatewayRunnable(sharedHelper, (byte) 11));
                return Unit.INSTANCE;
            case 6:
                activityHost.startActivity(new Intent(activityHost, MainActivity.class).addFlags(603979776));
                return Unit.INSTANCE;
            case 7:
                final Unit unit = Unit.INSTANCE;
                SingletonRegistry registry = GatewayManager.registry;
                RoleManager roleManager = (RoleManager) activityHost.getSystemService(RoleManager.class);
                // Kind 7 has four outcomes. If the role is unavailable, it shows a toast. If the
                // role is already held, it only schedules a refresh. If the gateway is disabled or
                // has no service, it saves the current default dialer and then asks the system for
                // the role. Otherwise it hands the change to a DialerChangeRunnable with true.
                if (!roleManager.isRoleAvailable("android.app.role.DIALER")) {
                    activityHost.showToast("Default dialer selection is unavailable on this device.");
                } else if (roleManager.isRoleHeld("android.app.role.DIALER")) {
                    registry.getSharedHelper(activityHost).scheduleRefresh();
                } else if (!registry.getSharedHelper(activityHost).getSettings().enabled || registry.getSharedHelper(activityHost).shizukuClient.service == null) {
                    GatewayManager sharedHelper2 = registry.getSharedHelper(activityHost);
                    sharedHelper2.executor.execute(new GatewayRunnable(sharedHelper2, (byte) 11));
                    Context appContext = sharedHelper2.appContext;
                    String defaultDialerPackage = ((TelecomManager) appContext.getSystemService(TelecomManager.class)).getDefaultDialerPackage();
                    if (defaultDialerPackage == null) {
                        AdHocObjectStore adHocObjectStore = sharedHelper2.statusText;
                        adHocObjectStore.getClass();
                        adHocObjectStore.report(null, "Could not read the previous dialer. Use system default-app settings.");
                    } else if (defaultDialerPackage.equals(appContext.getPackageName())) {
                        // If this app is already the default dialer, nothing is saved, but the
                        // role request still goes ahead.
                        storePreviousDialer = true;
                    } else {
                        // The uid is divided by 100000 using integer division, so 1010123 gives
                        // 10. commit() writes synchronously and returns a boolean, so a failed
                        // save stops the role request before it starts.
                        int myUid = android.os.Process.myUid() / 100000;
                        DialerPrefs dialerPrefs = sharedHelper2.roleStore;
                        dialerPrefs.getClass();
                        boolean commit = dialerPrefs.prefs.edit().putInt("user_id", myUid).putString("previous_package", defaultDialerPackage).commit();
                        storePreviousDialer = commit;
                        if (!commit) {
                            AdHocObjectStore adHocObjectStore2 = sharedHelper2.statusText;
                            adHocObjectStore2.getClass();
                            adHocObjectStore2.report(null, "Could not save the previous dialer; no role change was attempted.");
                        }
                    }
                    if (storePreviousDialer) {
                        Object result;
                        // Any throwable from building or launching the request becomes a Failure,
                        // and only that case shows the fallback toast.
                        try {
                            ResultLauncher y = activityHost.roleRequestLauncher;
                            Intent createRequestRoleIntent = roleManager.createRequestRoleIntent("android.app.role.DIALER");
                            y.launch(createRequestRoleIntent);
                            result = unit;
                        } catch (Throwable th) {
                            result = new Failure(th);
                        }
                        if (ResultUtils.exceptionOrNull(result) != null) {
                            activityHost.showToast("Could not open default dialer selection. Use system default-app settings.");
                        }
                    }
                } else {
                    GatewayManager sharedHelper3 = registry.getSharedHelper(activityHost);
                    sharedHelper3.executor.execute(new DialerChangeRunnable(sharedHelper3, true, (byte) 4));
                }
                return unit;
            case 8:
                final Unit unit2 = Unit.INSTANCE;
                GatewayManager sharedHelper4 = GatewayManager.registry.getSharedHelper(activityHost);
                sharedHelper4.executor.execute(new GatewayRunnable(sharedHelper4, (byte) 11));
                Object result2;
                try {
                    // Kind 8 tries the default-apps settings screen first, then general settings,
                    // and shows manual instructions only if both launches throw.
                    activityHost.startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                    result2 = unit2;
                } catch (Throwable th2) {
                    result2 = new Failure(th2);
                }
                if (result2 instanceof Failure) {
                    Object result3;
                    try {
                        activityHost.startActivity(new Intent("android.settings.SETTINGS"));
                        result3 = unit2;
                    } catch (Throwable th3) {
                        result3 = new Failure(th3);
                    }
                    if (result3 instanceof Failure) {
                        activityHost.showToast("Open system Settings, then Default apps, and select your usual phone app.");
                    }
                }
                return unit2;
            case 9:
                GatewayManager sharedHelper5 = GatewayManager.registry.getSharedHelper(activityHost);
                // When the gateway is disabled or its service is missing, kind 9 falls back to
                // kind 8. Otherwise it runs a DialerChangeRunnable with false.
                if (!sharedHelper5.getSettings().enabled || sharedHelper5.shizukuClient.service == null) {
                    activityHost.runAction(new StartupActionLambda(activityHost, (byte) 8));
                } else {
                    sharedHelper5.executor.execute(new DialerChangeRunnable(sharedHelper5, false, (byte) 4));
                }
                return Unit.INSTANCE;
            default:
                // Every kind above 9 returns the theme styles for this activity.
                return ThemeStyles.forActivity(activityHost);
        }
    }
}
