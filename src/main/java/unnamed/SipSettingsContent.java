/*
 * Builds the SIP account settings form on each call. It shows three selectors (stack, transport,
 * SRTP), a TLS section, text fields bound to the fields of settings, status banners, a save button
 * and two toggles backed by takeoverSettings. Every callback is fetched from composer.K(). It is
 * rebuilt only when that value is the Defaults3.DefaultMapper sentinel or a composer.h/g check on
 * its captured values is true, and the new one is then passed to composer.e0. Field callbacks
 * capture settings, the save task captures actions and settings, and the toggle callbacks capture
 * actions.
 */
package unnamed;

public final class SipSettingsContent implements BinaryFunction {
    public final SipAccountState settings;
    public final boolean enabled;
    public final SipAccountState secondarySettings;
    /**
     * Passed as the extra argument of the PBX port field; when it is null, the save button's third
     * argument becomes true.
     */
    public final String defaultPort;
    public final boolean hasUnsavedChanges;
    public final boolean hasPendingChanges;
    public final GatewayManager actions;
    /**
     * Read twice per pass: its activeCalls.count and currentCall decide which call-state banner
     * appears.
     */
    public final ValueHolder2 registrationState;
    /**
     * Supplies takeoverEnabled for the idle banner and the current values of both toggles.
     */
    public final ValueHolder takeoverSettings;

    public SipSettingsContent(SipAccountState settings, boolean enabled, SipAccountState secondarySettings, String defaultPort, boolean hasUnsavedChanges, boolean hasPendingChanges, GatewayManager actions, ValueHolder registrationState, ValueHolder takeoverSettings) {
        this.settings = settings;
        this.enabled = enabled;
        this.secondarySettings = secondarySettings;
        this.defaultPort = defaultPort;
        this.hasUnsavedChanges = hasUnsavedChanges;
        this.hasPendingChanges = hasPendingChanges;
        this.actions = actions;
        this.registrationState = registrationState;
        this.takeoverSettings = takeoverSettings;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int p12 = (Integer) p2;
        // The int argument's two low bits feed composer.N. When it returns false, the whole form
        // is skipped and composer.Q() runs instead; Unit.a is returned either way.
        if (composer.N(p12 & 1, (p12 & 3) != 2)) {
            SipAccountState settings = this.settings;
            SipStack libraryValue = (SipStack) settings.library.getValue();
            Object o3 = composer.K();
            // Sentinel compared by identity with each composer.K() result; a match means nothing
            // has been stored in that slot yet, so a callback is created and passed to
            // composer.e0.
            Prefs empty = Defaults3.DefaultMapper;
            if (o3 == empty) {
                // Captures nothing, so it is created only when the sentinel is seen and never
                // rebuilt afterwards; the same holds for the other ValueMapper and
                // DefaultLocalProvider instances below.
                o3 = new ValueMapper((byte) 9);
                composer.e0(o3);
            }
            Function1 stackNameFn = (Function1) o3;

            boolean h = composer.h(settings);
            Object o4 = composer.K();
            // Rebuilt whenever composer.h(settings) is true, so a callback that captured an
            // earlier settings object is replaced; every SettingAction below repeats this check in
            // its own slot.
            if (h || o4 == empty) {
                o4 = new SettingAction(settings, (byte) 5);
                composer.e0(o4);
            }
            Function1 stackActionFn = (Function1) o4;

            SipScreens.SimSelector("SIP stack", SipStack.entries, libraryValue, stackNameFn, null, stackActionFn, composer, 3078, 16);

            TransportOption transport = settings.getTransport();
            Object o5 = composer.K();
            if (o5 == empty) {
                o5 = new ValueMapper((byte) 10);
                composer.e0(o5);
            }
            Function1 transportNameFn = (Function1) o5;

            boolean enabled = this.enabled;
            boolean changedEnabled = composer.g(enabled);
            Object o6 = composer.K();
            if (changedEnabled || o6 == empty) {
                // Captures only enabled, so it is rebuilt only when composer.g(enabled) is true or
                // the slot is empty.
                o6 = new EnabledAction(enabled);
                composer.e0(o6);
            }
            Function1 transportEnabledFn = (Function1) o6;

            boolean h1 = composer.h(settings);
            Object o7 = composer.K();
            if (h1 || o7 == empty) {
                o7 = new SettingAction(settings, (byte) 6);
                composer.e0(o7);
            }
            Function1 transportActionFn = (Function1) o7;

            SipScreens.SimSelector("Transport", TransportOption.entries, transport, transportNameFn, transportEnabledFn, transportActionFn, composer, 3078, 0);

            SrtpPolicy srtpValue = (SrtpPolicy) settings.srtpMode.getValue();
            Object o8 = composer.K();
            if (o8 == empty) {
                o8 = new ValueMapper((byte) 11);
                composer.e0(o8);
            }
            Function1 srtpNameFn = (Function1) o8;

            // The non-short-circuit | makes composer.h(settings) run even when composer.g(enabled)
            // is already true, since SrtpAction captures both values.
            boolean z = composer.g(enabled) | composer.h(settings);
            Object o9 = composer.K();
            if (z || o9 == empty) {
                o9 = new SrtpAction(enabled, settings, (byte) 1);
                composer.e0(o9);
            }
            Function1 srtpEnabledFn = (Function1) o9;

            boolean h2 = composer.h(settings);
            Object o10 = composer.K();
            if (h2 || o10 == empty) {
                o10 = new SettingAction(settings, (byte) 7);
                composer.e0(o10);
            }
            Function1 srtpActionFn = (Function1) o10;

            SipScreens.SimSelector("SRTP (TLS only)", SrtpPolicy.entries, srtpValue, srtpNameFn, srtpEnabledFn, srtpActionFn, composer, 3078, 0);

            // True only when enabled is false and the transport is TLS; for example enabled=false
            // with TLS gives true, while enabled=true gives false for any transport.
            boolean tlsEnabled = !enabled && settings.getTransport() == TransportOption.TLS;
            SipScreens.TlsSettings(this.secondarySettings, tlsEnabled, composer, 8);

            String hostValue = (String) settings.host.getValue();
            boolean h3 = composer.h(settings);
            Object o11 = composer.K();
            if (h3 || o11 == empty) {
                o11 = new SettingAction(settings, (byte) 8);
                composer.e0(o11);
            }
            SipScreens.LabeledTextField("PBX host", hostValue, 0, null, (Function1) o11, composer, 6, 12);

            String portValue = (String) settings.port.getValue();
            boolean h4 = composer.h(settings);
            Object o12 = composer.K();
            if (h4 || o12 == empty) {
                o12 = new SettingAction(settings, (byte) 9);
                composer.e0(o12);
            }
            Function1 portActionFn = (Function1) o12;

            String defaultPortValue = this.defaultPort;
            SipScreens.LabeledTextField("PBX port", portValue, 3, defaultPortValue, portActionFn, composer, 390, 0);

            String domainValue = (String) settings.domain.getValue();
            boolean h5 = composer.h(settings);
            Object o13 = composer.K();
            if (h5 || o13 == empty) {
                o13 = new SettingAction(settings, (byte) 0);
                composer.e0(o13);
            }
            SipScreens.LabeledTextField("SIP domain (empty = PBX host)", domainValue, 0, null, (Function1) o13, composer, 6, 12);

            String authUserValue = (String) settings.authUser.getValue();
            boolean h6 = composer.h(settings);
            Object o14 = composer.K();
            if (h6 || o14 == empty) {
                o14 = new SettingAction(settings, (byte) 1);
                composer.e0(o14);
            }
            SipScreens.LabeledTextField("Extension / user", authUserValue, 0, null, (Function1) o14, composer, 6, 12);

            String authPasswordValue = (String) settings.authPassword.getValue();
            // A new transformation instance is created on every pass rather than kept in a
            // composer slot.
            BulletPasswordTransformation transformation = new BulletPasswordTransformation();
            ModifierChain modifier = ModifierFactory.a;
            boolean h7 = composer.h(settings);
            Object o15 = composer.K();
            if (h7 || o15 == empty) {
                o15 = new SettingAction(settings, (byte) 2);
                composer.e0(o15);
            }
            TextFields.f(authPasswordValue, (Function1) o15, modifier, false, null, MutableStateFactory.passwordFieldLabel, null, false, transformation, null, null, true, 0, 0, null, null, composer, 1573248, 8241080);

            String proxyValue = (String) settings.proxy.getValue();
            boolean h8 = composer.h(settings);
            Object o16 = composer.K();
            if (h8 || o16 == empty) {
                o16 = new SettingAction(settings, (byte) 3);
                composer.e0(o16);
            }
            SipScreens.LabeledTextField("Cellular inbound -> SIP target (blank = username)", proxyValue, 0, null, (Function1) o16, composer, 6, 12);

            String outboundProxyValue = (String) settings.outboundProxy.getValue();
            boolean h9 = composer.h(settings);
            Object o17 = composer.K();
            if (h9 || o17 == empty) {
                o17 = new SettingAction(settings, (byte) 4);
                composer.e0(o17);
            }
            SipScreens.LabeledTextField("Allowed dial-out prefixes (comma separated, empty = any)", outboundProxyValue, 0, null, (Function1) o17, composer, 6, 12);

            // Each branch calls composer.V with its own constant and is followed by a matching
            // composer.p(false); new content for a branch has to sit between that pair.
            if (this.hasUnsavedChanges) {
                composer.V(-934710165);
                Route route = ((ThemeInfo) composer.j(ThemeTokens.tokenKey)).l;
                Banners.b("Unsaved changes", null, ((ColorPalette) composer.j(ColorUtils2.a)).a, 0L, null, 0L, 0L, 0, false, 0, 0, route, composer, 6, 0, 131066);
                composer.p(false);
            } else {
                composer.V(-934592923);
                composer.p(false);
            }

            boolean hasPendingChanges = this.hasPendingChanges;
            // Here both branches share the single composer.p(false) after the if/else, so that
            // call must stay outside the branches to keep one p per V.
            if (hasPendingChanges) {
                composer.V(-168694608);
                Banners.b("Changes pending until calls end", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeInfo) composer.j(ThemeTokens.tokenKey)).l, composer, 6, 0, 131070);
            } else {
                composer.V(-934485787);
            }
            composer.p(false);

            GatewayManager actions = this.actions;
            // Both checks run because of |, and the save task is rebuilt when composer.h reports
            // true for either actions or settings.
            boolean z2 = composer.h(actions) | composer.h(settings);
            Object o18 = composer.K();
            if (z2 || o18 == empty) {
                o18 = new DeferredTask(actions, settings);
                composer.e0(o18);
            }
            Task taskAction = (Task) o18;

            // True only when defaultPort is null; it becomes the third argument of
            // ComposeFactory.d.
            boolean isDefaultPort = defaultPortValue == null;
            ComposeFactory.d(taskAction, null, isDefaultPort, null, null, null, null, null, MutableStateFactory.saveButtonContent, composer, 805306368, 506);

            ValueHolder2 registration = this.registrationState;
            int activeCount = ((ConnectionInfo) registration.getValue()).activeCalls.count;
            ValueHolder takeover = this.takeoverSettings;
            // Idle means a count of zero or less and no current call; for example, count 0 with a
            // non-null currentCall still takes the busy branch.
            if (activeCount <= 0 && ((ConnectionInfo) registration.getValue()).currentCall == null) {
                // While idle, the takeover reminder shows only when takeoverEnabled is false;
                // otherwise an empty V/p pair is emitted.
                if (!((SipSettings) takeover.getValue()).takeoverEnabled) {
                    composer.V(-934126497);
                    Banners.b("Saved SIP settings are used when takeover is next enabled.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeInfo) composer.j(ThemeTokens.tokenKey)).l, composer, 6, 0, 131070);
                    composer.p(false);
                } else {
                    composer.V(-933997723);
                    composer.p(false);
                }
            } else {
                // Busy branch: the second composer.p(false) pairs with this outer V, and the first
                // pairs with the inner V.
                composer.V(-934290952);
                // Skipped when hasPendingChanges is true, so with one active call and pending
                // changes only the "Changes pending until calls end" banner appears.
                if (!hasPendingChanges) {
                    composer.V(-168684799);
                    Banners.b("Saved changes apply after the current call ends.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeInfo) composer.j(ThemeTokens.tokenKey)).l, composer, 6, 0, 131070);
                } else {
                    composer.V(-934165371);
                }
                composer.p(false);
                composer.p(false);
            }

            boolean unregisterEnabled = ((SipSettings) takeover.getValue()).unregisterWhenUnavailable;
            boolean h10 = composer.h(actions);
            Object o19 = composer.K();
            if (h10 || o19 == empty) {
                o19 = new DialerAction(actions, (byte) 7);
                composer.e0(o19);
            }
            Function1 unregisterActionFn = (Function1) o19;

            // The Task for this row captures nothing, so it is created once and never rebuilt,
            // while the row's checked value is read fresh from takeoverSettings on every pass.
            Object o20 = composer.K();
            if (o20 == empty) {
                o20 = new DefaultLocalProvider((byte) 7);
                composer.e0(o20);
            }
            SipScreens.SettingRow("Unregister while the phone cannot take calls", unregisterEnabled, unregisterActionFn, false, (Task) o20, composer, 24582, 8);

            // Same pattern as the unregister row, with tag 8 instead of 7 for both the action and
            // the task.
            boolean pjsipDebugEnabled = ((SipSettings) takeover.getValue()).pjsipDebugLog;
            boolean h11 = composer.h(actions);
            Object o21 = composer.K();
            if (h11 || o21 == empty) {
                o21 = new DialerAction(actions, (byte) 8);
                composer.e0(o21);
            }
            Function1 debugActionFn = (Function1) o21;

            Object o22 = composer.K();
            if (o22 == empty) {
                o22 = new DefaultLocalProvider((byte) 8);
                composer.e0(o22);
            }
            SipScreens.SettingRow("pjsip debug log", pjsipDebugEnabled, debugActionFn, false, (Task) o22, composer, 24582, 8);

        } else {
            composer.Q();
        }
        return Unit.a;
    }
}
