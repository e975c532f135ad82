/*
 * The activities' root contents, chosen by code. Code 0 is the main screen: a title, the tab row
 * and the chosen tab. Status shows the status line, the gateway switch and the call audio panel;
 * SIP the account form (SipSettingsContent) with the settings export and import; Calls the call
 * access and audio choices (CallRedirectionScreen) and the SIM for PBX calls; About the app's
 * details. The gateway's settings, pending settings and state are followed as composition states,
 * and the form is updated whenever the saved or pending settings change. Code 8 is the dialer
 * screen (DialerContent mode 1) of GatewayDialerActivity.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.github.pelrebex.voicesipagent.app.GatewayDialerActivity;
import io.github.pelrebex.voicesipagent.app.MainActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class MainContent implements Function2 {
    public final byte code;
    /** The activity (code 0) or the GatewayManager (code 8). */
    public final Object first;
    /** The GatewayManager (code 0) or the dialer activity (code 8). */
    public final Object second;
    /** The SIP account form's state (code 0). */
    public final SipAccountState account;

    public MainContent(MainActivity activity, GatewayManager manager, SipAccountState account, byte code) {
        this.code = code;
        this.first = activity;
        this.second = manager;
        this.account = account;
    }

    public MainContent(Object manager, Object activity, byte code) {
        this.code = code;
        this.first = manager;
        this.second = activity;
        this.account = null;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (code == 8) {
                dialerScreen((GatewayManager) first, (GatewayDialerActivity) second, composer);
            } else {
                mainScreen((MainActivity) first, (GatewayManager) second, account, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static void dialerScreen(GatewayManager manager, GatewayDialerActivity activity, Composer composer) {
        MutableState info = FlowState.collectAsState(manager.gatewayState, composer);
        MutableState settings = FlowState.collectAsState(manager.settings, composer);
        MutableState message = FlowState.collectAsState(manager.statusText, composer);
        new DialerContent(activity, info, settings, message).invoke(composer, 0);
    }

    private static void mainScreen(MainActivity activity, GatewayManager manager, SipAccountState account, Composer composer) {
        MutableState settings = FlowState.collectAsState(manager.settings, composer);
        MutableState pending = FlowState.collectAsState(manager.nextSettings, composer);
        MutableState info = FlowState.collectAsState(manager.gatewayState, composer);
        MutableState tap = FlowState.collectAsState(manager.audioController.tapState, composer);
        MutableState message = FlowState.collectAsState(manager.statusText, composer);
        followSettings(account, settings.getValue(), pending.getValue(), composer);
        // Opening the app reconnects Shizuku: it binds the helper, asking for the permission first.
        if (composer.rememberedValue() == Composer.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            composer.recordSideEffect(new StatusReporter(manager, (byte) 10));
        }

        Object tabSlot = composer.rememberedValue();
        if (tabSlot == Composer.EMPTY) {
            tabSlot = new DefaultLocalProvider((byte) 2).invoke();
            composer.updateRememberedValue(tabSlot);
        }
        MutableState tab = (MutableState) tabSlot;
        SipAgentState current = (SipAgentState) tab.getValue();

        if (current == SipAgentState.ABOUT) {
            composer.startReplaceGroup(1);
            new SipAgentContentLambda(tab, (byte) 3).invoke(composer, 0);
            new SettingsScreenLambda((byte) 3).invoke(composer, 0);
        } else {
            composer.startReplaceGroup(2);
            new SettingsScreenLambda((byte) 13).invoke(composer, 0);
        }
        composer.endGroup(false);
        new SipAgentContentLambda(tab, (byte) 1).invoke(composer, 0);

        composer.startReplaceGroup(10 + current.ordinal());
        switch (current) {
            case STATUS:
                statusTab(manager, settings, info, tap, message, composer);
                break;
            case SIP:
                sipTab(activity, manager, account, settings, pending, info, message, composer);
                break;
            case CALLS:
                new CallRedirectionScreen(manager,
                        new SipAgentTask(0, activity, MainActivity.class, "takeDialerRole", "takeDialerRole()V", 0, (byte) 19),
                        new SipAgentTask(0, activity, MainActivity.class, "restoreDialer", "restoreDialer()V", 0, (byte) 20),
                        pending, settings, info).invoke(composer, 0);
                simChoice(manager, settings, info, composer);
                break;
            default:
                new SettingsScreenLambda((byte) 12).invoke(composer, 0);
                break;
        }
        composer.endGroup(false);
    }

    /** Brings the form up to date after the saved or pending settings change (keeping the user's edits). */
    private static void followSettings(SipAccountState account, Object saved, Object pending, Composer composer) {
        Object seen = composer.rememberedValue();
        if (seen == Composer.EMPTY) {
            composer.updateRememberedValue(new Object[]{saved, pending});
        } else if (((Object[]) seen)[0] != saved || ((Object[]) seen)[1] != pending) {
            composer.updateRememberedValue(new Object[]{saved, pending});
            composer.recordSideEffect(() -> {
                account.update((SipAccountConfig) saved, (SipAccountConfig) pending);
                return Unit.INSTANCE;
            });
        }
    }

    private static void statusTab(GatewayManager manager, MutableState settings, MutableState info, MutableState tap,
            MutableState message, Composer composer) {
        Object derived = composer.rememberedValue();
        if (derived == Composer.EMPTY) {
            State status = CoroutineStorage.wrapEffect(new StateReader(info, (byte) 2));
            derived = CoroutineStorage.wrapEffect(new DeferredTask(status, settings, (byte) 22));
            composer.updateRememberedValue(derived);
        }
        UiNode.text(composer, (String) ((State) derived).getValue(), 0);
        ConnectionInfo state = (ConnectionInfo) info.getValue();
        UiNode.text(composer, "SIP: " + state.sipStatus.detail, 0);
        messageLine((String) message.getValue(), composer);
        Object toggle = composer.rememberedValue();
        if (toggle == Composer.EMPTY) {
            toggle = new GatewayToggle(manager, (byte) 0);
            composer.updateRememberedValue(toggle);
        }
        SipScreens.SettingRow("Gateway", ((GatewaySettings) settings.getValue()).takeover, (Function1) toggle, true, null,
                composer, 6, 0);
        new DialerContent(manager, info, tap, settings, (byte) 2).invoke(composer, 0);
    }

    /** The SIM for PBX calls that name none: the system's default, refused, or an active SIM; its warning below. */
    private static void simChoice(GatewayManager manager, MutableState settings, MutableState info, Composer composer) {
        ConnectionInfo state = (ConnectionInfo) info.getValue();
        ArrayList options = SipScreens.arrayListOf(new Integer[]{-1, -2});
        for (Object sim : state.sims) {
            options.add(((SimSlot) sim).slot);
        }
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            Function1 choose = slot -> {
                manager.executor.execute(new DefaultSimRunnable((Integer) slot, manager));
                return Unit.INSTANCE;
            };
            remembered = new Object[]{new ValueMapper((byte) 8), choose};
            composer.updateRememberedValue(remembered);
        }
        SipScreens.SimSelector("SIM for PBX calls", options, ((GatewaySettings) settings.getValue()).defaultSimSlot,
                (Function1) ((Object[]) remembered)[0], null, (Function1) ((Object[]) remembered)[1], composer, 0, 16);
        messageLine(state.simWarning, composer);
    }

    private static void messageLine(String message, Composer composer) {
        if (message != null && !message.isEmpty()) {
            composer.startReplaceGroup(1);
            UiNode.text(composer, message, 0);
        } else {
            composer.startReplaceGroup(2);
        }
        composer.endGroup(false);
    }

    private static void sipTab(MainActivity activity, GatewayManager manager, SipAccountState account, MutableState settings,
            MutableState pending, MutableState info, MutableState message, Composer composer) {
        GatewaySettings saved = (GatewaySettings) settings.getValue();
        GatewaySettings waiting = (GatewaySettings) pending.getValue();
        Integer port = StringNumberUtils.toIntOrNull((String) account.port.getValue());
        String portError = port == null || port < 1 || port > 65535 ? "Port must be between 1 and 65535" : null;
        boolean unsaved = portError != null || differs(account, waiting != null ? waiting : saved);
        new SipSettingsContent(account, account.library.getValue() == SipStack.BUILTIN, account, portError, unsaved,
                waiting != null, manager, info, settings).invoke(composer, 0);
        messageLine((String) message.getValue(), composer);
        backup(activity, manager, composer);
    }

    /** Whether the form holds values other than those of settings. */
    private static boolean differs(SipAccountState a, GatewaySettings s) {
        return !a.host.getValue().equals(s.server) || !a.port.getValue().equals(String.valueOf(s.port))
                || !a.authUser.getValue().equals(s.username) || !a.authPassword.getValue().equals(s.password)
                || !a.domain.getValue().equals(s.domain) || !a.proxy.getValue().equals(s.inboundTarget)
                || !a.outboundProxy.getValue().equals(s.allowedPrefixes) || a.library.getValue() != s.sipStack
                || !a.getTransport().value.equals(s.sipTransport)
                || !((SrtpPolicy) a.srtpMode.getValue()).value.equals(s.srtp)
                || a.isEnabled() != s.tlsVerify || !a.getUserAgent().equals(s.tlsCa);
    }

    /** Export and import of the settings as a JSON file, and the import confirmation. */
    private static void backup(MainActivity activity, GatewayManager manager, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            MutableState imported = NodeRenderer.mutableStateOf(null);
            ContentResolver resolver = activity.getContentResolver();
            String version = ConfigCodec.getAppVersion(activity);
            Handler main = new Handler(Looper.getMainLooper());
            ManagedActivityResultLauncher exporter = new ManagedActivityResultLauncher(activity.registerLauncher(result -> {
                Uri uri = result != null ? ((Intent) result).getData() : null;
                if (uri != null) {
                    manager.executor.execute(() -> exportTo(manager, resolver, uri, version));
                }
                return Unit.INSTANCE;
            }), (byte) 1);
            ManagedActivityResultLauncher importer = new ManagedActivityResultLauncher(activity.registerLauncher(result -> {
                Uri uri = result != null ? ((Intent) result).getData() : null;
                if (uri != null) {
                    manager.executor.execute(() -> {
                        try (InputStream in = resolver.openInputStream(uri)) {
                            ParsedConfig config = ConfigCodec.parseConfig(ConfigCodec.readText(in));
                            main.post(() -> imported.setValue(config));
                        } catch (Exception e) {
                            manager.statusText.setValue("Import failed: " + e.getMessage());
                        }
                    });
                }
                return Unit.INSTANCE;
            }), (byte) 0);
            remembered = new Object[]{imported, new AcceptHeaderAction(exporter, (byte) 1), new AcceptHeaderAction(importer, (byte) 2)};
            composer.updateRememberedValue(remembered);
        }
        MutableState imported = (MutableState) ((Object[]) remembered)[0];
        ButtonSupport.Button((Function0) ((Object[]) remembered)[1], true, new ButtonContent("Export settings"), composer);
        ButtonSupport.Button((Function0) ((Object[]) remembered)[2], true, new ButtonContent("Import settings"), composer);
        ParsedConfig config = (ParsedConfig) imported.getValue();
        if (config != null) {
            composer.startReplaceGroup(1);
            new SettingsScreenLambda((byte) 14).invoke(composer, 0);
            UiNode.text(composer, config.entries.size() + " settings: " + String.join(", ", config.entries), 0);
            ButtonSupport.Button(() -> {
                imported.setValue(null);
                manager.executor.execute(() -> {
                    GatewaySettings current = manager.getLatestSettings();
                    manager.applySettings(config.applyTo(current));
                    manager.statusText.setValue("Imported " + config.entries.size() + " settings.");
                });
                return Unit.INSTANCE;
            }, true, new ButtonContent("Import"), composer);
            ButtonSupport.Button(() -> {
                imported.setValue(null);
                return Unit.INSTANCE;
            }, true, new ButtonContent("Cancel"), composer);
        } else {
            composer.startReplaceGroup(2);
        }
        composer.endGroup(false);
    }

    private static void exportTo(GatewayManager manager, ContentResolver resolver, Uri uri, String version) {
        GatewaySettings settings = manager.getLatestSettings();
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(ConfigCodec.exportJson(settings, version).getBytes(Charsets.DEFAULT));
            manager.statusText.setValue("Settings exported.");
        } catch (Exception e) {
            manager.statusText.setValue("Export failed: " + e.getMessage());
        }
    }
}
