/*
 * Content function whose output is chosen by mode. Mode 0 lays out a box that holds the content
 * and an overlay, both tied to one shared state. Mode 1 shows the dialer screen. Any other mode
 * shows the gateway audio status panel, with restore and echo controls. Each branch casts the four
 * stored objects to the types it expects and renders through the composer passed in, so mode and
 * object types must match. Objects kept across passes are read with K() and saved with e0() only
 * when K() returns the zl.a marker.
 */
package unnamed;

import io.github.pelrebex.voicesipagent.app.GatewayDialerActivity;

public final class DialerContent implements Function2 {
    public final byte mode;
    public final Object context;
    public final Object callState;
    public final Object sessionState;
    public final State owner;

    /**
     * Mode 1 constructor. The activity becomes the context, and the other three states fill the
     * roles the dialer branch reads.
     */
    public DialerContent(GatewayDialerActivity activity, MutableState sessionState, MutableState owner, MutableState callState) {
        this.mode = (byte) 1;
        this.context = activity;
        this.sessionState = sessionState;
        this.owner = owner;
        this.callState = callState;
    }

    /**
     * General constructor. Mode 0 expects ChainableModifier, MutableState, BoxContent and OverlayContent. Other values
     * except 1 expect a GatewayManager and State holders of ConnectionInfo, PlaybackState and
     * CallSettings.
     */
    public DialerContent(Object context, MutableState owner, Object sessionState, Object callState, byte mode) {
        this.mode = mode;
        this.context = context;
        this.owner = owner;
        this.sessionState = sessionState;
        this.callState = callState;
    }

    /**
     * Every branch returns Unit.INSTANCE. The changed flags decide whether a branch renders or calls Q()
     * instead.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte b = this.mode;
        Object systemCompat = Composer.EMPTY;
        Unit unit = Unit.INSTANCE;
        boolean falseValue = false;
        Object callState = this.callState;
        Object sessionState = this.sessionState;
        State valueHolder = this.owner;
        Object context = this.context;
        switch (b) {
            case 0:
                ChainableModifier modifier = (ChainableModifier) context;
                MutableState state = (MutableState) valueHolder;
                BoxContent content = (BoxContent) sessionState;
                OverlayContent overlay = (OverlayContent) callState;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // N receives bit 0 and whether the low two bits differ from 2. Example: changed =
                // 2 passes (0, false), and changed = 3 passes (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object updater = composer.rememberedValue();
                    // The updater is created once for the shared state and reused on later passes.
                    if (updater == systemCompat) {
                        updater = new StateUpdater(state, (byte) 1);
                        composer.updateRememberedValue(updater);
                    }
                    // The caller's modifier is combined with the updater, and the box measure
                    // policy comes from BoxKt.boxMeasurePolicy(NodeCompanionValues.TOP_START, true).
                    ChainableModifier inputModifier = ComposeLibraryFunctions.onSizeChanged(modifier, (Function1) updater);
                    NodeMeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(NodeCompanionValues.TOP_START, true);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocalMap();
                    ChainableModifier materialized = LayoutModifierHelpers.materializeModifier(composer, inputModifier);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    // When S is set, k(LayoutNodeModel.CONSTRUCTOR) is called, otherwise h0(). The setters that follow
                    // then write the policy, locals, hash and materialized modifier, and p(true)
                    // below pairs with the X() call above.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeModel.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeCompanionValues.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(NodeCompanionValues.SET_COMPOSITION_LOCAL_MAP, composer, locals);
                    Integer boxedHash = hashCode;
                    Updater.set(NodeCompanionValues.SET_COMPOSITE_KEY_HASH, composer, boxedHash);
                    Updater.markChildren(composer);
                    Updater.set(NodeCompanionValues.SET_MODIFIER, composer, materialized);
                    // The content is emitted before the overlay, so the overlay comes after it
                    // inside the box.
                    content.g(composer, 0);
                    Object reader = composer.rememberedValue();
                    if (reader == systemCompat) {
                        // The reader wraps the same MutableState as the updater, so the overlay sees the
                        // state the modifier changes.
                        reader = new StateReader(state, (byte) 1);
                        composer.updateRememberedValue(reader);
                    }
                    overlay.b((Function0) reader, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                GatewayDialerActivity gatewayDialerActivity = (GatewayDialerActivity) context;
                State sessionValue = (State) sessionState;
                MutableState ownerState = (MutableState) valueHolder;
                State callValue = (State) callState;
                Composer dialerComposer = (Composer) composerObject;
                int dialerChanged = (Integer) changedObject;
                int code = GatewayDialerActivity.defaultCode;
                if (dialerComposer.shouldExecute(dialerChanged & 1, (dialerChanged & 3) != 2 ? true : falseValue)) {
                    // Every argument except the DialerBody block is left at its default. The block
                    // captures the activity and all three states and is wrapped by ComposeLibraryFunctions.rememberComposableLambda with a
                    // fixed key.
                    CoroutineContextAndScaffold.scaffold(null, null, null, null, null, 0, 0L, 0L, null, ComposeLibraryFunctions.rememberComposableLambda(702751903, new DialerBody(gatewayDialerActivity, sessionValue, ownerState, callValue), dialerComposer), dialerComposer, 805306368, 511);
                } else {
                    dialerComposer.skipToGroupEnd();
                }
                return unit;
            default:
                GatewayManager gatewayManager = (GatewayManager) context;
                State playback = (State) sessionState;
                State settings = (State) callState;
                Composer statusComposer = (Composer) composerObject;
                int statusChanged = (Integer) changedObject;
                if (statusComposer.shouldExecute(statusChanged & 1, (statusChanged & 3) != 2)) {
                    // The first line shows the audio summary, and the second shows the session
                    // label, falling back to "No active session" when there is none.
                    TextKt.text(((ConnectionInfo) valueHolder.getValue()).audio.summary, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 0, 0, 262142);
                    String session = ((ConnectionInfo) valueHolder.getValue()).sessionLabel;
                    if (session == null) {
                        session = "No active session";
                    }
                    TextKt.text(session, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 0, 0, 262142);
                    // Each arm of every conditional below opens a group with its own V key and
                    // closes it with p(false), empty arms included. Keep these pairs balanced when
                    // adding or removing arms.
                    if (((PlaybackState) playback.getValue()).audioOpen) {
                        statusComposer.startReplaceGroup(-888225490);
                        // The method label is read only when status is available, and "status
                        // unavailable" is shown otherwise.
                        String method = ((PlaybackState) playback.getValue()).statusAvailable ? ((PlaybackState) playback.getValue()).methodLabel() : "status unavailable";
                        TextKt.text("Current audio method: ".concat(method), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 0, 0, 262142);
                        // Checks run in order: status unavailable, then mute not requested, then
                        // the muteResult string. Any unrecognised result gives "mute state
                        // unknown". Example: available, requested and "preserved" gives "existing
                        // mute preserved".
                        String muteStatus = !((PlaybackState) playback.getValue()).statusAvailable ? "mute state unavailable" : !((PlaybackState) playback.getValue()).muteRequested ? "muting not requested" : Objects2.areEqual(((PlaybackState) playback.getValue()).muteResult, "applied") ? "mute request applied" : Objects2.areEqual(((PlaybackState) playback.getValue()).muteResult, "preserved") ? "existing mute preserved" : Objects2.areEqual(((PlaybackState) playback.getValue()).muteResult, "not_applied") ? "mute request not applied" : Objects2.areEqual(((PlaybackState) playback.getValue()).muteResult, "unsupported") ? "muting unsupported with this audio method" : "mute state unknown";
                        TextKt.text("Local playback (Android): ".concat(muteStatus), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 0, 0, 262142);
                        // The recovery note is shown only when status is available and the note is
                        // non-empty, styled with field l of the MaterialTypography.a value.
                        if (((PlaybackState) playback.getValue()).statusAvailable && ((PlaybackState) playback.getValue()).recoveryNote.length() > 0) {
                            statusComposer.startReplaceGroup(-887293816);
                            TextKt.text(Formatting.concat("Audio recovered: ", ((PlaybackState) playback.getValue()).recoveryNote), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((StatusPanelTypography) statusComposer.consume(MaterialTypography.a)).l, statusComposer, 0, 0, 131070);
                            statusComposer.endGroup(false);
                        } else {
                            statusComposer.startReplaceGroup(-887147744);
                            statusComposer.endGroup(false);
                        }
                        // Reports whether muting is requested for the next call, from the
                        // CallSettings holder.
                        String nextCall = Formatting.concat("Next call: playback muting ", ((CallSettings) settings.getValue()).muteNextCall ? "requested" : "off", ".");
                        TextKt.text(nextCall, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((StatusPanelTypography) statusComposer.consume(MaterialTypography.a)).l, statusComposer, 0, 0, 131070);
                        statusComposer.endGroup(false);
                    } else if (((ConnectionInfo) valueHolder.getValue()).audio.callCount <= 0 && ((ConnectionInfo) valueHolder.getValue()).sessionLabel == null) {
                        statusComposer.startReplaceGroup(-886819392);
                        statusComposer.endGroup(false);
                    } else {
                        statusComposer.startReplaceGroup(-886895311);
                        TextKt.text("Call audio is not open.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 6, 0, 262142);
                        statusComposer.endGroup(false);
                    }
                    // The restore warning appears whenever restoration is unconfirmed, whatever
                    // the audio-open state.
                    if (((PlaybackState) playback.getValue()).restoreUnconfirmed) {
                        statusComposer.startReplaceGroup(-886738885);
                        TextKt.text("Local call playback restoration is unconfirmed. Sound may remain muted.", null, ((TokenColorScheme) statusComposer.consume(ColorSchemeKt.LOCAL_COLOR_SCHEME)).onSurfaceColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 6, 0, 262138);
                        // The restore button is offered only when restoring is possible and the
                        // connection is CONNECTED. Otherwise a volume hint is shown.
                        if (((PlaybackState) playback.getValue()).canRestore && ((ConnectionInfo) valueHolder.getValue()).state == ConnectionState.CONNECTED) {
                            statusComposer.startReplaceGroup(-886477369);
                            boolean managerChanged = statusComposer.changed(gatewayManager);
                            Object restoreAction = statusComposer.rememberedValue();
                            // The action is rebuilt when h reports a change in gatewayManager, so
                            // it never keeps a stale manager.
                            if (managerChanged || restoreAction == systemCompat) {
                                restoreAction = new GatewayAction(gatewayManager, (byte) 8);
                                statusComposer.updateRememberedValue(restoreAction);
                            }
                            // The boolean argument is true only when audio is closed, activeCount
                            // is 0 and there is no session label.
                            ComposeLibraryFunctions.outlinedButton((Function0) restoreAction, null, !((PlaybackState) playback.getValue()).audioOpen && ((ConnectionInfo) valueHolder.getValue()).audio.activeCount == 0 && ((ConnectionInfo) valueHolder.getValue()).sessionLabel == null, null, null, null, null, MutableStateFactory.restoreLabel, statusComposer, 805306368, 506);
                            statusComposer.endGroup(false);
                        } else {
                            statusComposer.startReplaceGroup(-886163928);
                            TextKt.text("If call sound stays muted, raise the call volume during a normal phone call.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((StatusPanelTypography) statusComposer.consume(MaterialTypography.a)).l, statusComposer, 6, 0, 131070);
                            statusComposer.endGroup(false);
                        }
                        // Closes the group opened for the unconfirmed-restore arm.
                        statusComposer.endGroup(false);
                    } else {
                        statusComposer.startReplaceGroup(-885934528);
                        statusComposer.endGroup(false);
                    }
                    // The echo row reflects echoEnabled and toggles through a GatewayToggle, which
                    // is rebuilt when the manager changes.
                    boolean echoEnabled = ((ConnectionInfo) valueHolder.getValue()).echoEnabled;
                    boolean managerChangedForToggle = statusComposer.changed(gatewayManager);
                    Object toggle = statusComposer.rememberedValue();
                    if (managerChangedForToggle || toggle == systemCompat) {
                        toggle = new GatewayToggle(gatewayManager, (byte) 4);
                        statusComposer.updateRememberedValue(toggle);
                    }
                    Function1 onToggle = (Function1) toggle;
                    Object provider = statusComposer.rememberedValue();
                    // The provider takes no inputs, so it is created once and never rebuilt.
                    if (provider == systemCompat) {
                        provider = new DefaultLocalProvider((byte) 4);
                        statusComposer.updateRememberedValue(provider);
                    }
                    SipScreens.SettingRow("Echo incoming calls (test)", echoEnabled, onToggle, false, (Function0) provider, statusComposer, 24582, 8);
                    // While echo is enabled, a status line and an echo action button are shown,
                    // and the action is rebuilt when the manager changes.
                    if (((ConnectionInfo) valueHolder.getValue()).echoEnabled) {
                        statusComposer.startReplaceGroup(-885577532);
                        TextKt.text("Echo test enabled", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((StatusPanelTypography) statusComposer.consume(MaterialTypography.a)).smallTitleStyle, statusComposer, 6, 0, 131070);
                        boolean managerChangedForEcho = statusComposer.changed(gatewayManager);
                        Object echoAction = statusComposer.rememberedValue();
                        if (managerChangedForEcho || echoAction == systemCompat) {
                            echoAction = new GatewayAction(gatewayManager, (byte) 9);
                            statusComposer.updateRememberedValue(echoAction);
                        }
                        ComposeLibraryFunctions.button((Function0) echoAction, null, false, null, null, null, null, null, MutableStateFactory.echoButtonLabel, statusComposer, 805306368, 510);
                        statusComposer.endGroup(false);
                    } else {
                        statusComposer.startReplaceGroup(-885366112);
                        statusComposer.endGroup(false);
                    }
                } else {
                    statusComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
