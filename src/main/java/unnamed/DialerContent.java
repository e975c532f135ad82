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

public final class DialerContent implements t30 {
    public final byte mode;
    public final Object context;
    public final Object callState;
    public final Object sessionState;
    public final md1 owner;

    /**
     * Mode 1 constructor. The activity becomes the context, and the other three states fill the
     * roles the dialer branch reads.
     */
    public DialerContent(GatewayDialerActivity activity, ao0 sessionState, ao0 owner, ao0 callState) {
        this.mode = (byte) 1;
        this.context = activity;
        this.sessionState = sessionState;
        this.owner = owner;
        this.callState = callState;
    }

    /**
     * General constructor. Mode 0 expects tl0, ao0, BoxContent and OverlayContent. Other values
     * except 1 expect a GatewayManager and md1 holders of ConnectionInfo, PlaybackState and
     * CallSettings.
     */
    public DialerContent(Object context, ao0 owner, Object sessionState, Object callState, byte mode) {
        this.mode = mode;
        this.context = context;
        this.owner = owner;
        this.sessionState = sessionState;
        this.callState = callState;
    }

    /**
     * Every branch returns sn1.a. The changed flags decide whether a branch renders or calls Q()
     * instead.
     */
    @Override
    public final Object g(Object composerObject, Object changedObject) {
        byte b = this.mode;
        a71 systemCompat = zl.a;
        sn1 unit = sn1.a;
        boolean falseValue = false;
        Object callState = this.callState;
        Object sessionState = this.sessionState;
        md1 valueHolder = this.owner;
        Object context = this.context;
        switch (b) {
            case 0:
                tl0 modifier = (tl0) context;
                ao0 state = (ao0) valueHolder;
                BoxContent content = (BoxContent) sessionState;
                OverlayContent overlay = (OverlayContent) callState;
                m40 composer = (m40) composerObject;
                int changed = (Integer) changedObject;
                // N receives bit 0 and whether the low two bits differ from 2. Example: changed =
                // 2 passes (0, false), and changed = 3 passes (1, true).
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    Object updater = composer.K();
                    // The updater is created once for the shared state and reused on later passes.
                    if (updater == systemCompat) {
                        updater = new StateUpdater(state, (byte) 1);
                        composer.e0(updater);
                    }
                    // The caller's modifier is combined with the updater, and the box measure
                    // policy comes from de.c(n3.e, true).
                    tl0 inputModifier = xm1.H(modifier, (p30) updater);
                    yk0 measurePolicy = de.c(n3.e, true);
                    int hashCode = Long.hashCode(composer.T);
                    xv0 locals = composer.l();
                    tl0 materialized = ob0.q(composer, inputModifier);
                    tl.b.getClass();
                    composer.X();
                    // When S is set, k(be0.S) is called, otherwise h0(). The setters that follow
                    // then write the policy, locals, hash and materialized modifier, and p(true)
                    // below pairs with the X() call above.
                    if (composer.S) {
                        composer.k(be0.S);
                    } else {
                        composer.h0();
                    }
                    dl1.c(n3.w, composer, measurePolicy);
                    dl1.c(n3.v, composer, locals);
                    Integer boxedHash = hashCode;
                    dl1.c(n3.x, composer, boxedHash);
                    dl1.b(composer);
                    dl1.c(n3.u, composer, materialized);
                    // The content is emitted before the overlay, so the overlay comes after it
                    // inside the box.
                    content.g(composer, 0);
                    Object reader = composer.K();
                    if (reader == systemCompat) {
                        // The reader wraps the same ao0 as the updater, so the overlay sees the
                        // state the modifier changes.
                        reader = new StateReader(state, (byte) 1);
                        composer.e0(reader);
                    }
                    overlay.b((e30) reader, composer, 6);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                GatewayDialerActivity gatewayDialerActivity = (GatewayDialerActivity) context;
                md1 sessionValue = (md1) sessionState;
                ao0 ownerState = (ao0) valueHolder;
                md1 callValue = (md1) callState;
                m40 dialerComposer = (m40) composerObject;
                int dialerChanged = (Integer) changedObject;
                int code = GatewayDialerActivity.defaultCode;
                if (dialerComposer.N(dialerChanged & 1, (dialerChanged & 3) != 2 ? true : falseValue)) {
                    // Every argument except the DialerBody block is left at its default. The block
                    // captures the activity and all three states and is wrapped by xm1.O with a
                    // fixed key.
                    hp.e(null, null, null, null, null, 0, 0L, 0L, null, xm1.O(702751903, new DialerBody(gatewayDialerActivity, sessionValue, ownerState, callValue), dialerComposer), dialerComposer, 805306368, 511);
                } else {
                    dialerComposer.Q();
                }
                return unit;
            default:
                GatewayManager gatewayManager = (GatewayManager) context;
                md1 playback = (md1) sessionState;
                md1 settings = (md1) callState;
                m40 statusComposer = (m40) composerObject;
                int statusChanged = (Integer) changedObject;
                if (statusComposer.N(statusChanged & 1, (statusChanged & 3) != 2)) {
                    // The first line shows the audio summary, and the second shows the session
                    // label, falling back to "No active session" when there is none.
                    pj1.b(((ConnectionInfo) valueHolder.getValue()).audio.summary, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 0, 0, 262142);
                    String session = ((ConnectionInfo) valueHolder.getValue()).sessionLabel;
                    if (session == null) {
                        session = "No active session";
                    }
                    pj1.b(session, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 0, 0, 262142);
                    // Each arm of every conditional below opens a group with its own V key and
                    // closes it with p(false), empty arms included. Keep these pairs balanced when
                    // adding or removing arms.
                    if (((PlaybackState) playback.getValue()).audioOpen) {
                        statusComposer.V(-888225490);
                        // The method label is read only when status is available, and "status
                        // unavailable" is shown otherwise.
                        String method = ((PlaybackState) playback.getValue()).statusAvailable ? ((PlaybackState) playback.getValue()).methodLabel() : "status unavailable";
                        pj1.b("Current audio method: ".concat(method), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 0, 0, 262142);
                        // Checks run in order: status unavailable, then mute not requested, then
                        // the muteResult string. Any unrecognised result gives "mute state
                        // unknown". Example: available, requested and "preserved" gives "existing
                        // mute preserved".
                        String muteStatus = !((PlaybackState) playback.getValue()).statusAvailable ? "mute state unavailable" : !((PlaybackState) playback.getValue()).muteRequested ? "muting not requested" : ob0.i(((PlaybackState) playback.getValue()).muteResult, "applied") ? "mute request applied" : ob0.i(((PlaybackState) playback.getValue()).muteResult, "preserved") ? "existing mute preserved" : ob0.i(((PlaybackState) playback.getValue()).muteResult, "not_applied") ? "mute request not applied" : ob0.i(((PlaybackState) playback.getValue()).muteResult, "unsupported") ? "muting unsupported with this audio method" : "mute state unknown";
                        pj1.b("Local playback (Android): ".concat(muteStatus), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 0, 0, 262142);
                        // The recovery note is shown only when status is available and the note is
                        // non-empty, styled with field l of the kn1.a value.
                        if (((PlaybackState) playback.getValue()).statusAvailable && ((PlaybackState) playback.getValue()).recoveryNote.length() > 0) {
                            statusComposer.V(-887293816);
                            pj1.b(Formatting.l("Audio recovered: ", ((PlaybackState) playback.getValue()).recoveryNote), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((in1) statusComposer.j(kn1.a)).l, statusComposer, 0, 0, 131070);
                            statusComposer.p(false);
                        } else {
                            statusComposer.V(-887147744);
                            statusComposer.p(false);
                        }
                        // Reports whether muting is requested for the next call, from the
                        // CallSettings holder.
                        String nextCall = Formatting.m("Next call: playback muting ", ((CallSettings) settings.getValue()).muteNextCall ? "requested" : "off", ".");
                        pj1.b(nextCall, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((in1) statusComposer.j(kn1.a)).l, statusComposer, 0, 0, 131070);
                        statusComposer.p(false);
                    } else if (((ConnectionInfo) valueHolder.getValue()).audio.callCount <= 0 && ((ConnectionInfo) valueHolder.getValue()).sessionLabel == null) {
                        statusComposer.V(-886819392);
                        statusComposer.p(false);
                    } else {
                        statusComposer.V(-886895311);
                        pj1.b("Call audio is not open.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 6, 0, 262142);
                        statusComposer.p(false);
                    }
                    // The restore warning appears whenever restoration is unconfirmed, whatever
                    // the audio-open state.
                    if (((PlaybackState) playback.getValue()).restoreUnconfirmed) {
                        statusComposer.V(-886738885);
                        pj1.b("Local call playback restoration is unconfirmed. Sound may remain muted.", null, ((mj) statusComposer.j(oj.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, null, statusComposer, 6, 0, 262138);
                        // The restore button is offered only when restoring is possible and the
                        // connection is CONNECTED. Otherwise a volume hint is shown.
                        if (((PlaybackState) playback.getValue()).canRestore && ((ConnectionInfo) valueHolder.getValue()).state == ConnectionState.CONNECTED) {
                            statusComposer.V(-886477369);
                            boolean managerChanged = statusComposer.h(gatewayManager);
                            Object restoreAction = statusComposer.K();
                            // The action is rebuilt when h reports a change in gatewayManager, so
                            // it never keeps a stale manager.
                            if (managerChanged || restoreAction == systemCompat) {
                                restoreAction = new GatewayAction(gatewayManager, (byte) 8);
                                statusComposer.e0(restoreAction);
                            }
                            // The boolean argument is true only when audio is closed, activeCount
                            // is 0 and there is no session label.
                            xm1.j((e30) restoreAction, null, !((PlaybackState) playback.getValue()).audioOpen && ((ConnectionInfo) valueHolder.getValue()).audio.activeCount == 0 && ((ConnectionInfo) valueHolder.getValue()).sessionLabel == null, null, null, null, null, MutableStateFactory.restoreLabel, statusComposer, 805306368, 506);
                            statusComposer.p(false);
                        } else {
                            statusComposer.V(-886163928);
                            pj1.b("If call sound stays muted, raise the call volume during a normal phone call.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((in1) statusComposer.j(kn1.a)).l, statusComposer, 6, 0, 131070);
                            statusComposer.p(false);
                        }
                        // Closes the group opened for the unconfirmed-restore arm.
                        statusComposer.p(false);
                    } else {
                        statusComposer.V(-885934528);
                        statusComposer.p(false);
                    }
                    // The echo row reflects echoEnabled and toggles through a GatewayToggle, which
                    // is rebuilt when the manager changes.
                    boolean echoEnabled = ((ConnectionInfo) valueHolder.getValue()).echoEnabled;
                    boolean managerChangedForToggle = statusComposer.h(gatewayManager);
                    Object toggle = statusComposer.K();
                    if (managerChangedForToggle || toggle == systemCompat) {
                        toggle = new GatewayToggle(gatewayManager, (byte) 4);
                        statusComposer.e0(toggle);
                    }
                    p30 onToggle = (p30) toggle;
                    Object provider = statusComposer.K();
                    // The provider takes no inputs, so it is created once and never rebuilt.
                    if (provider == systemCompat) {
                        provider = new DefaultLocalProvider((byte) 4);
                        statusComposer.e0(provider);
                    }
                    SipScreens.SettingRow("Echo incoming calls (test)", echoEnabled, onToggle, false, (e30) provider, statusComposer, 24582, 8);
                    // While echo is enabled, a status line and an echo action button are shown,
                    // and the action is rebuilt when the manager changes.
                    if (((ConnectionInfo) valueHolder.getValue()).echoEnabled) {
                        statusComposer.V(-885577532);
                        pj1.b("Echo test enabled", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((in1) statusComposer.j(kn1.a)).i, statusComposer, 6, 0, 131070);
                        boolean managerChangedForEcho = statusComposer.h(gatewayManager);
                        Object echoAction = statusComposer.K();
                        if (managerChangedForEcho || echoAction == systemCompat) {
                            echoAction = new GatewayAction(gatewayManager, (byte) 9);
                            statusComposer.e0(echoAction);
                        }
                        xm1.d((e30) echoAction, null, false, null, null, null, null, null, MutableStateFactory.echoButtonLabel, statusComposer, 805306368, 510);
                        statusComposer.p(false);
                    } else {
                        statusComposer.V(-885366112);
                        statusComposer.p(false);
                    }
                } else {
                    statusComposer.Q();
                }
                return unit;
        }
    }
}
