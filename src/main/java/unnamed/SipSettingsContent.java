/*
 * Builds the SIP account settings form on each call. It shows three selectors (stack, transport,
 * SRTP), a TLS section, text fields bound to the fields of settings, status banners, a save button
 * and two toggles backed by takeoverSettings. Every callback is fetched from composer.rememberedValue(). It is
 * rebuilt only when that value is the Composer.EMPTY sentinel or a composer.h/g check on
 * its captured values is true, and the new one is then passed to composer.e0. Field callbacks
 * capture settings, the save task captures actions and settings, and the toggle callbacks capture
 * actions.
 */
package unnamed;

public final class SipSettingsContent implements Function2 {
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
    public final State registrationState;
    /**
     * Supplies takeoverEnabled for the idle banner and the current values of both toggles.
     */
    public final State takeoverSettings;

    public SipSettingsContent(SipAccountState settings, boolean enabled, SipAccountState secondarySettings, String defaultPort, boolean hasUnsavedChanges, boolean hasPendingChanges, GatewayManager actions, State registrationState, State takeoverSettings) {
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
        // is skipped and composer.skipToGroupEnd() runs instead; Unit.INSTANCE is returned either way.
        if (composer.shouldExecute(p12 & 1, (p12 & 3) != 2)) {
            SipAccountState settings = this.settings;
            SipStack libraryValue = (SipStack) settings.library.getValue();
            Object o3 = composer.rememberedValue();
            // Sentinel compared by identity with each composer.rememberedValue() result; a match means nothing
            // has been stored in that slot yet, so a callback is created and passed to
            // composer.e0.
            Object empty = Composer.EMPTY;
            if (o3 == empty) {
                // Captures nothing, so it is created only when the sentinel is seen and never
                // rebuilt afterwards; the same holds for the other ValueMapper and
                // DefaultLocalProvider instances below.
                o3 = new ValueMapper((byte) 9);
                composer.updateRememberedValue(o3);
            }
            Function1 stackNameFn = (Function1) o3;

            boolean h = composer.changed(settings);
            Object o4 = composer.rememberedValue();
            // Rebuilt whenever composer.changed(settings) is true, so a callback that captured an
            // earlier settings object is replaced; every SettingAction below repeats this check in
            // its own slot.
            if (h || o4 == empty) {
                o4 = new SettingAction(settings, (byte) 5);
                composer.updateRememberedValue(o4);
            }
            Function1 stackActionFn = (Function1) o4;

            SipScreens.SimSelector("SIP stack", SipStack.entries, libraryValue, stackNameFn, null, stackActionFn, composer, 3078, 16);

            TransportOption transport = settings.getTransport();
            Object o5 = composer.rememberedValue();
            if (o5 == empty) {
                o5 = new ValueMapper((byte) 10);
                composer.updateRememberedValue(o5);
            }
            Function1 transportNameFn = (Function1) o5;

            boolean enabled = this.enabled;
            boolean changedEnabled = composer.changed(enabled);
            Object o6 = composer.rememberedValue();
            if (changedEnabled || o6 == empty) {
                // Captures only enabled, so it is rebuilt only when composer.changed(enabled) is true or
                // the slot is empty.
                o6 = new EnabledAction(enabled);
                composer.updateRememberedValue(o6);
            }
            Function1 transportEnabledFn = (Function1) o6;

            boolean h1 = composer.changed(settings);
            Object o7 = composer.rememberedValue();
            if (h1 || o7 == empty) {
                o7 = new SettingAction(settings, (byte) 6);
                composer.updateRememberedValue(o7);
            }
            Function1 transportActionFn = (Function1) o7;

            SipScreens.SimSelector("Transport", TransportOption.entries, transport, transportNameFn, transportEnabledFn, transportActionFn, composer, 3078, 0);

            SrtpPolicy srtpValue = (SrtpPolicy) settings.srtpMode.getValue();
            Object o8 = composer.rememberedValue();
            if (o8 == empty) {
                o8 = new ValueMapper((byte) 11);
                composer.updateRememberedValue(o8);
            }
            Function1 srtpNameFn = (Function1) o8;

            // The non-short-circuit | makes composer.changed(settings) run even when composer.changed(enabled)
            // is already true, since SrtpAction captures both values.
            boolean z = composer.changed(enabled) | composer.changed(settings);
            Object o9 = composer.rememberedValue();
            if (z || o9 == empty) {
                o9 = new SrtpAction(enabled, settings, (byte) 1);
                composer.updateRememberedValue(o9);
            }
            Function1 srtpEnabledFn = (Function1) o9;

            boolean h2 = composer.changed(settings);
            Object o10 = composer.rememberedValue();
            if (h2 || o10 == empty) {
                o10 = new SettingAction(settings, (byte) 7);
                composer.updateRememberedValue(o10);
            }
            Function1 srtpActionFn = (Function1) o10;

            SipScreens.SimSelector("SRTP (TLS only)", SrtpPolicy.entries, srtpValue, srtpNameFn, srtpEnabledFn, srtpActionFn, composer, 3078, 0);

            // True only when enabled is false and the transport is TLS; for example enabled=false
            // with TLS gives true, while enabled=true gives false for any transport.
            boolean tlsEnabled = !enabled && settings.getTransport() == TransportOption.TLS;
            SipScreens.TlsSettings(this.secondarySettings, tlsEnabled, composer, 8);

            String hostValue = (String) settings.host.getValue();
            boolean h3 = composer.changed(settings);
            Object o11 = composer.rememberedValue();
            if (h3 || o11 == empty) {
                o11 = new SettingAction(settings, (byte) 8);
                composer.updateRememberedValue(o11);
            }
            SipScreens.LabeledTextField("PBX host", hostValue, 0, null, (Function1) o11, composer, 6, 12);

            String portValue = (String) settings.port.getValue();
            boolean h4 = composer.changed(settings);
            Object o12 = composer.rememberedValue();
            if (h4 || o12 == empty) {
                o12 = new SettingAction(settings, (byte) 9);
                composer.updateRememberedValue(o12);
            }
            Function1 portActionFn = (Function1) o12;

            String defaultPortValue = this.defaultPort;
            SipScreens.LabeledTextField("PBX port", portValue, 3, defaultPortValue, portActionFn, composer, 390, 0);

            String domainValue = (String) settings.domain.getValue();
            boolean h5 = composer.changed(settings);
            Object o13 = composer.rememberedValue();
            if (h5 || o13 == empty) {
                o13 = new SettingAction(settings, (byte) 0);
                composer.updateRememberedValue(o13);
            }
            SipScreens.LabeledTextField("SIP domain (empty = PBX host)", domainValue, 0, null, (Function1) o13, composer, 6, 12);

            String authUserValue = (String) settings.authUser.getValue();
            boolean h6 = composer.changed(settings);
            Object o14 = composer.rememberedValue();
            if (h6 || o14 == empty) {
                o14 = new SettingAction(settings, (byte) 1);
                composer.updateRememberedValue(o14);
            }
            SipScreens.LabeledTextField("Extension / user", authUserValue, 0, null, (Function1) o14, composer, 6, 12);

            String authPasswordValue = (String) settings.authPassword.getValue();
            // A new transformation instance is created on every pass rather than kept in a
            // composer slot.
            BulletPasswordTransformation transformation = new BulletPasswordTransformation();
            ModifierChain modifier = ModifierFactory.a;
            boolean h7 = composer.changed(settings);
            Object o15 = composer.rememberedValue();
            if (h7 || o15 == empty) {
                o15 = new SettingAction(settings, (byte) 2);
                composer.updateRememberedValue(o15);
            }
            TextFields.f(authPasswordValue, (Function1) o15, modifier, false, null, MutableStateFactory.passwordFieldLabel, null, false, transformation, null, null, true, 0, 0, null, null, composer, 1573248, 8241080);

            String proxyValue = (String) settings.proxy.getValue();
            boolean h8 = composer.changed(settings);
            Object o16 = composer.rememberedValue();
            if (h8 || o16 == empty) {
                o16 = new SettingAction(settings, (byte) 3);
                composer.updateRememberedValue(o16);
            }
            SipScreens.LabeledTextField("Cellular inbound -> SIP target (blank = username)", proxyValue, 0, null, (Function1) o16, composer, 6, 12);

            String outboundProxyValue = (String) settings.outboundProxy.getValue();
            boolean h9 = composer.changed(settings);
            Object o17 = composer.rememberedValue();
            if (h9 || o17 == empty) {
                o17 = new SettingAction(settings, (byte) 4);
                composer.updateRememberedValue(o17);
            }
            SipScreens.LabeledTextField("Allowed dial-out prefixes (comma separated, empty = any)", outboundProxyValue, 0, null, (Function1) o17, composer, 6, 12);

            // Each branch calls composer.V with its own constant and is followed by a matching
            // composer.endGroup(false); new content for a branch has to sit between that pair.
            if (this.hasUnsavedChanges) {
                composer.startReplaceGroup(-934710165);
                Route route = ((ThemeInfo) composer.consume(ThemeTokens.tokenKey)).l;
                Banners.b("Unsaved changes", null, ((ColorPalette) composer.consume(ColorUtils2.a)).a, 0L, null, 0L, 0L, 0, false, 0, 0, route, composer, 6, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-934592923);
                composer.endGroup(false);
            }

            boolean hasPendingChanges = this.hasPendingChanges;
            // Here both branches share the single composer.endGroup(false) after the if/else, so that
            // call must stay outside the branches to keep one p per V.
            if (hasPendingChanges) {
                composer.startReplaceGroup(-168694608);
                Banners.b("Changes pending until calls end", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeInfo) composer.consume(ThemeTokens.tokenKey)).l, composer, 6, 0, 131070);
            } else {
                composer.startReplaceGroup(-934485787);
            }
            composer.endGroup(false);

            GatewayManager actions = this.actions;
            // Both checks run because of |, and the save task is rebuilt when composer.h reports
            // true for either actions or settings.
            boolean z2 = composer.changed(actions) | composer.changed(settings);
            Object o18 = composer.rememberedValue();
            if (z2 || o18 == empty) {
                o18 = new DeferredTask(actions, settings);
                composer.updateRememberedValue(o18);
            }
            Function0 taskAction = (Function0) o18;

            // True only when defaultPort is null; it becomes the third argument of
            // ComposeFactory.d.
            boolean isDefaultPort = defaultPortValue == null;
            ComposeFactory.d(taskAction, null, isDefaultPort, null, null, null, null, null, MutableStateFactory.saveButtonContent, composer, 805306368, 506);

            State registration = this.registrationState;
            int activeCount = ((ConnectionInfo) registration.getValue()).activeCalls.count;
            State takeover = this.takeoverSettings;
            // Idle means a count of zero or less and no current call; for example, count 0 with a
            // non-null currentCall still takes the busy branch.
            if (activeCount <= 0 && ((ConnectionInfo) registration.getValue()).currentCall == null) {
                // While idle, the takeover reminder shows only when takeoverEnabled is false;
                // otherwise an empty V/p pair is emitted.
                if (!((SipSettings) takeover.getValue()).takeoverEnabled) {
                    composer.startReplaceGroup(-934126497);
                    Banners.b("Saved SIP settings are used when takeover is next enabled.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeInfo) composer.consume(ThemeTokens.tokenKey)).l, composer, 6, 0, 131070);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-933997723);
                    composer.endGroup(false);
                }
            } else {
                // Busy branch: the second composer.endGroup(false) pairs with this outer V, and the first
                // pairs with the inner V.
                composer.startReplaceGroup(-934290952);
                // Skipped when hasPendingChanges is true, so with one active call and pending
                // changes only the "Changes pending until calls end" banner appears.
                if (!hasPendingChanges) {
                    composer.startReplaceGroup(-168684799);
                    Banners.b("Saved changes apply after the current call ends.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((ThemeInfo) composer.consume(ThemeTokens.tokenKey)).l, composer, 6, 0, 131070);
                } else {
                    composer.startReplaceGroup(-934165371);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }

            boolean unregisterEnabled = ((SipSettings) takeover.getValue()).unregisterWhenUnavailable;
            boolean h10 = composer.changed(actions);
            Object o19 = composer.rememberedValue();
            if (h10 || o19 == empty) {
                o19 = new DialerAction(actions, (byte) 7);
                composer.updateRememberedValue(o19);
            }
            Function1 unregisterActionFn = (Function1) o19;

            // The Task for this row captures nothing, so it is created once and never rebuilt,
            // while the row's checked value is read fresh from takeoverSettings on every pass.
            Object o20 = composer.rememberedValue();
            if (o20 == empty) {
                o20 = new DefaultLocalProvider((byte) 7);
                composer.updateRememberedValue(o20);
            }
            SipScreens.SettingRow("Unregister while the phone cannot take calls", unregisterEnabled, unregisterActionFn, false, (Function0) o20, composer, 24582, 8);

            // Same pattern as the unregister row, with tag 8 instead of 7 for both the action and
            // the task.
            boolean pjsipDebugEnabled = ((SipSettings) takeover.getValue()).pjsipDebugLog;
            boolean h11 = composer.changed(actions);
            Object o21 = composer.rememberedValue();
            if (h11 || o21 == empty) {
                o21 = new DialerAction(actions, (byte) 8);
                composer.updateRememberedValue(o21);
            }
            Function1 debugActionFn = (Function1) o21;

            Object o22 = composer.rememberedValue();
            if (o22 == empty) {
                o22 = new DefaultLocalProvider((byte) 8);
                composer.updateRememberedValue(o22);
            }
            SipScreens.SettingRow("pjsip debug log", pjsipDebugEnabled, debugActionFn, false, (Function0) o22, composer, 24582, 8);

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
