/*
 * The dialer screen's body: the app's name, the gateway's status line and last message, a button
 * turning the gateway on or off, and buttons to open the app, to give the phone-app role back to
 * another phone app and to open the system's default-apps settings.
 */
package unnamed;

import io.github.pelrebex.voicesipagent.app.GatewayDialerActivity;

public final class DialerBody implements Function2 {
    public final GatewayDialerActivity activity;
    /** The gateway state (a ConnectionInfo). */
    public final State info;
    /** The saved settings (a GatewaySettings). */
    public final MutableState settings;
    /** The gateway's last message. */
    public final State message;

    public DialerBody(GatewayDialerActivity activity, State info, MutableState settings, State message) {
        this.activity = activity;
        this.info = info;
        this.settings = settings;
        this.message = message;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        GatewayDialerActivity activity = this.activity;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new Function0[]{
                    new DeferredTask(activity, settings, (byte) 18),
                    new SipAgentTask(0, activity, GatewayDialerActivity.class, "openApp", "openApp()V", 0, (byte) 17),
                    new SipAgentTask(0, activity, GatewayDialerActivity.class, "restoreDialer", "restoreDialer()V", 0, (byte) 14),
                    new SipAgentTask(0, activity, GatewayDialerActivity.class, "openDefaultApps", "openDefaultApps()V", 0, (byte) 15)};
            composer.updateRememberedValue(remembered);
        }
        Function0[] actions = (Function0[]) remembered;
        new SettingsScreenLambda((byte) 13).invoke(composer, 0);
        UiNode.text(composer, ((ConnectionInfo) info.getValue()).readyReason, 0);
        String text = (String) message.getValue();
        if (text != null && !text.isEmpty()) {
            composer.startReplaceGroup(1);
            UiNode.text(composer, text, 0);
        } else {
            composer.startReplaceGroup(2);
        }
        composer.endGroup(false);
        boolean on = ((GatewaySettings) settings.getValue()).takeover;
        ButtonSupport.Button(actions[0], true, new ButtonContent(on ? "Turn gateway off" : "Turn gateway on"), composer);
        ButtonSupport.Button(actions[1], true, new ButtonContent("Open Voice SIP Agent"), composer);
        ButtonSupport.Button(actions[2], true, new ButtonContent("Use another phone app"), composer);
        ButtonSupport.Button(actions[3], true, new ButtonContent("Default apps settings"), composer);
        return Unit.INSTANCE;
    }
}
