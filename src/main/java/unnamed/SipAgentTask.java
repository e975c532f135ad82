/*
 * Runs one of many bound no-argument operations, picked by kind, against the receiver held by
 * BoundFunctionReference. These include GatewayManager state or settings descriptions,
 * content-capture setup for a View, DTMF playback, focus-event dispatch after invalidation,
 * queuing actions on activities, and the PJSIP endpoint lifecycle. Kinds 23 and 24 and the default
 * form one sequence: 23 creates and starts the shared static endpoint, 24 pumps its events, and
 * the default destroys it. Each branch casts receiver to its own type, so a kind paired with the
 * wrong receiver fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import io.github.pelrebex.voicesipagent.app.GatewayDialerActivity;
import io.github.pelrebex.voicesipagent.app.MainActivity;

import java.util.HashMap;
import java.util.List;

import org.pjsip.pjsua2.CodecOpusConfig;
import org.pjsip.pjsua2.CodecParam;
import org.pjsip.pjsua2.CodecParamSetting;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.EpConfig;
import org.pjsip.pjsua2.LogConfig;
import org.pjsip.pjsua2.LogWriter;
import org.pjsip.pjsua2.MediaConfig;
import org.pjsip.pjsua2.UaConfig;

public final class SipAgentTask extends BoundFunctionReference implements Function0 {
    /**
     * Selects the branch that invoke runs; it is fixed at construction and never changes.
     */
    public final byte kind;

    public SipAgentTask(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2 and 4 all return describeState, while kinds 3 and 5 to 8 return
                // describeSettings.
                return ((GatewayManager) this.receiver).describeState();
            case 1:
                return ((GatewayManager) this.receiver).describeState();
            case 2:
                return ((GatewayManager) this.receiver).describeState();
            case 3:
                return ((GatewayManager) this.receiver).describeSettings();
            case 4:
                return ((GatewayManager) this.receiver).describeState();
            case 5:
                return ((GatewayManager) this.receiver).describeSettings();
            case 6:
                return ((GatewayManager) this.receiver).describeSettings();
            case 7:
                return ((GatewayManager) this.receiver).describeSettings();
            case 8:
                return ((GatewayManager) this.receiver).describeSettings();
            case 9: {
                // Marks the view for content capture and wraps its session, if any, in a
                // SwitchBackend of kind 3. A view without a session gives null.
                View view = (View) this.receiver;
                view.setImportantForContentCapture(1);
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                if (contentCaptureSession != null) {
                    return new SwitchBackend(contentCaptureSession, view, (byte) 3);
                }
                return null;
            }
            case 10:
                ((GatewayCall) this.receiver).playNextDtmf();
                return Unit.INSTANCE;
            case 11:
                return ((LazyValueOwner) this.receiver).computeValue();
            case 12: {
                FocusStatus inactive = FocusStatus.Inactive;
                NodeInvalidator nodeInvalidator = (NodeInvalidator) this.receiver;
                // invalidNodes decides whether the active target is refreshed, and pendingNodes
                // holds the FocusEventListeners still waiting for an event. Both are emptied at
                // the end, whichever branch ran.
                ObjectHashSet invalidNodes = nodeInvalidator.invalidNodes;
                ObjectHashSet pendingNodes = nodeInvalidator.pendingNodes;
                FocusOwnerState root = nodeInvalidator.root;
                FocusTarget activeTarget = root.activeFocusTarget();
                if (activeTarget == null) {
                    // Without an active focus target every pending listener becomes inactive.
                    Object[] slots = pendingNodes.slots;
                    long[] control = pendingNodes.control;
                    // Scans the set group by group, with eight control bytes per long. Each
                    // control byte below 128 selects slot group*8+slot for notification. The count
                    // expression gives 8 for every group before lastGroup and 7 for lastGroup
                    // itself: for group 3 and lastGroup 5, ~(-2) is 1 and 1 >>> 31 is 0, while for
                    // group 5, ~0 is -1 and -1 >>> 31 is 1.
                    int lastGroup = control.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            // A group whose control word matches the mask test is skipped whole
                            // without visiting its slots.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((FocusEventListener) slots[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    word >>= 8;
                                }
                                // A group scanned with fewer than 8 slots is the last one, so the
                                // loop ends there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.attached) {
                    // The target is refreshed before its status is read, so the status reflects
                    // any invalidation.
                    if (invalidNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FocusStatus status = activeTarget.getFocusStatus();
                    if (!activeTarget.node.attached) {
                        TagKind.fail("visitAncestors called on an unattached node");
                    }
                    NodeState current = activeTarget.node;
                    LayoutTreeNode layoutNode = NodeTraversal.requireLayoutNode(activeTarget);
                    // Counts the nodes carrying the 0x400 kind bit met so far on the walk up. A
                    // listener met while the count is 0 or 1 receives the target's own status; one
                    // met after a second such node receives ActiveParent. For example, a listener
                    // above the active target and one further 0x400 node sees a count of 2 and
                    // gets ActiveParent.
                    int focusTargetCount = 0;
                    // Walks up the ancestors and notifies the pending listeners on the way.
                    while (layoutNode != null) {
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                            for (; current != null; current = current.parent) {
                                int kindSet = current.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        focusTargetCount++;
                                    }
                                    if (current instanceof FocusEventListener && pendingNodes.contains(current)) {
                                        if (focusTargetCount <= 1) {
                                            ((FocusEventListener) current).onFocusEvent(status);
                                        } else {
                                            ((FocusEventListener) current).onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        // Removing a notified listener keeps it out of the final
                                        // sweep, so it gets only one event here.
                                        pendingNodes.remove(current);
                                    }
                                }
                            }
                        }
                        // Moving to the parent layout node restarts the walk from that node's
                        // tail. A parent without a node list, or no parent at all, ends the walk.
                        layoutNode = layoutNode.getParentNode();
                        if (layoutNode != null) {
                            ModifierNodeList nodes = layoutNode.nodes;
                            if (nodes != null) {
                                current = nodes.tail;
                                continue;
                            }
                        }
                        current = null;
                    }
                    // Listeners still pending were not reached on the ancestor walk and are told
                    // they are Inactive.
                    Object[] slots = pendingNodes.slots;
                    long[] control = pendingNodes.control;
                    int lastGroup = control.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((FocusEventListener) slots[(group << 3) + slot]).onFocusEvent(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Focus is reset when nothing is active or the root target ended up Inactive.
                // Afterwards the sets and the invalidated flag are cleared.
                if (root.activeFocusTarget() == null || root.rootFocusTarget.getFocusStatus() == inactive) {
                    root.resetFocus();
                }
                invalidNodes.clear();
                pendingNodes.clear();
                nodeInvalidator.invalidated = false;
                return Unit.INSTANCE;
            }
            case 13:
                return FocusTarget.resolve(((FocusableStateNode) this.receiver).targetNode);
            case 14: {
                // Kinds 14 to 17 and 19 to 22 differ only in the activity class and in the
                // StartupActionLambda byte passed to enqueueAction.
                ActivityHost activity = (GatewayDialerActivity) this.receiver;
                activity.enqueueAction(new StartupActionLambda(activity, (byte) 9));
                return Unit.INSTANCE;
            }
            case 15: {
                ActivityHost activity = (GatewayDialerActivity) this.receiver;
                activity.enqueueAction(new StartupActionLambda(activity, (byte) 8));
                return Unit.INSTANCE;
            }
            case 16: {
                ActivityHost activity = (GatewayDialerActivity) this.receiver;
                activity.enqueueAction(new StartupActionLambda(activity, (byte) 5));
                return Unit.INSTANCE;
            }
            case 17: {
                ActivityHost activity = (GatewayDialerActivity) this.receiver;
                activity.enqueueAction(new StartupActionLambda(activity, (byte) 6));
                return Unit.INSTANCE;
            }
            case 18:
                // A PJSUA2 stack selects wideband PCM, and any other stack selects narrowband.
                return ((GatewayManager) this.receiver).getSettings().sipStack == SipStack.PJSUA2 ? PcmFormat.WIDEBAND : PcmFormat.NARROWBAND;
            case 19: {
                ActivityHost activity = (MainActivity) this.receiver;
                activity.enqueueAction(new StartupActionLambda(activity, (byte) 7));
                return Unit.INSTANCE;
            }
            case 20: {
                ActivityHost activity = (MainActivity) this.receiver;
                activity.enqueueAction(new StartupActionLambda(activity, (byte) 9));
                return Unit.INSTANCE;
            }
            case 21: {
                ActivityHost activity = (MainActivity) this.receiver;
                activity.enqueueAction(new StartupActionLambda(activity, (byte) 8));
                return Unit.INSTANCE;
            }
            case 22: {
                ActivityHost activity = (MainActivity) this.receiver;
                activity.enqueueAction(new StartupActionLambda(activity, (byte) 5));
                return Unit.INSTANCE;
            }
            case 23: {
                PjsuaRuntime engine = (PjsuaRuntime) this.receiver;
                engine.getClass();
                // Both native libraries are loaded, c++_shared first, before any Endpoint is
                // created.
                System.loadLibrary("c++_shared");
                System.loadLibrary("pjsua2");
                PjsuaRuntime.endpoint = new Endpoint();
                Endpoint endpoint = PjsuaRuntime.endpoint();
                endpoint.libCreate();
                EpConfig epConfig = new EpConfig();
                UaConfig uaConfig = epConfig.getUaConfig();
                // With no worker threads and main-thread-only mode, PJSIP processes nothing on its
                // own, so kind 24 must be invoked repeatedly to pump events.
                uaConfig.setThreadCnt(0L);
                uaConfig.setMainThreadOnly(true);
                uaConfig.setMaxCalls(4L);
                uaConfig.setUserAgent("voice-sip-agent/0.2 pjsua2");
                PjsuaRuntime.logWriter = new AgentLogWriter();
                LogConfig logConfig = epConfig.getLogConfig();
                logConfig.setWriter(PjsuaRuntime.logWriter);
                logConfig.setLevel(3L);
                logConfig.setConsoleLevel(3L);
                logConfig.setMsgLogging(0L);
                logConfig.setDecor(64L);
                MediaConfig medConfig = epConfig.getMedConfig();
                // Media runs at 16000 Hz mono with 20 ms frames, so each frame holds 16000 × 0.02
                // = 320 samples.
                medConfig.setClockRate(16000L);
                medConfig.setSndClockRate(16000L);
                medConfig.setChannelCount(1L);
                medConfig.setAudioFramePtime(20L);
                medConfig.setPtime(20L);
                medConfig.setNoVad(false);
                medConfig.setEcTailLen(0L);
                // The native EpConfig is released once libInit has used it.
                endpoint.libInit(epConfig);
                epConfig.delete();
                SettingGroup[] groups = new SettingGroup[3];
                groups[0] = new SettingGroup("opus/48000/2", Boolean.TRUE);
                groups[1] = new SettingGroup("PCMU/8000", Boolean.FALSE);
                groups[2] = new SettingGroup("PCMA/8000", Boolean.FALSE);
                // Opus keeps VAD on, while PCMU and PCMA have it switched off. The finally
                // releases the native parameter objects even when setting a value fails.
                for (SettingGroup group : (List<SettingGroup>) SipScreens.listOfValues(groups)) {
                    String codecId = (String) group.first;
                    boolean vadEnabled = ((Boolean) group.second).booleanValue();
                    CodecParam codecParam = PjsuaRuntime.endpoint().codecGetParam(codecId);
                    CodecParamSetting setting = codecParam.getSetting();
                    try {
                        setting.setVad(vadEnabled);
                        PjsuaRuntime.endpoint().codecSetParam(codecId, codecParam);
                    } finally {
                        setting.delete();
                        codecParam.delete();
                    }
                }
                CodecOpusConfig codecOpusConfig = PjsuaRuntime.endpoint().getCodecOpusConfig();
                try {
                    // Opus matches the media clock: 16 kHz mono, with a frame time of frm_ptime /
                    // frm_ptime_denum = 20 / 1 ms. It runs at 20000 bit/s variable bitrate and
                    // complexity 5, and the native config is released afterwards.
                    codecOpusConfig.setSample_rate(16000L);
                    codecOpusConfig.setChannel_cnt(1L);
                    codecOpusConfig.setFrm_ptime(20L);
                    codecOpusConfig.setFrm_ptime_denum(1L);
                    codecOpusConfig.setBit_rate(20000L);
                    codecOpusConfig.setComplexity(5L);
                    codecOpusConfig.setCbr(false);
                    PjsuaRuntime.endpoint().setCodecOpusConfig(codecOpusConfig);
                } finally {
                    codecOpusConfig.delete();
                }
                PjsuaRuntime.endpoint().libStart();
                // The null sound device means the endpoint opens no phone speaker or microphone.
                PjsuaRuntime.endpoint().audDevManager().setNullDev();
                // A higher priority is preferred, so opus (255) comes before PCMU (254), which
                // comes before PCMA (253).
                PjsuaRuntime.endpoint().codecSetPriority("opus/48000/2", (short) 255);
                PjsuaRuntime.endpoint().codecSetPriority("PCMU/8000", (short) 254);
                PjsuaRuntime.endpoint().codecSetPriority("PCMA/8000", (short) 253);
                PjsuaRuntime.log.info("pjsua2 " + PjsuaRuntime.endpoint().libVersion().getFull() + " started");
                return Unit.INSTANCE;
            }
            case 24: {
                PjsuaRuntime engine = (PjsuaRuntime) this.receiver;
                engine.getClass();
                // Polls briefly while media is flowing, otherwise waits longer.
                long timeoutMs = PjsuaRuntime.endpoint().mediaActivePorts() > 1 ? 10L : 100L;
                PjsuaRuntime.endpoint().libHandleEvents(timeoutMs);
                return Unit.INSTANCE;
            }
            default: {
                PjsuaRuntime engine = (PjsuaRuntime) this.receiver;
                engine.getClass();
                // The teardown steps are nested in finally blocks so each runs even if an earlier
                // one throws. An endpoint that was never created is skipped.
                HashMap map = PjsuaRuntime.transports;
                Endpoint endpoint = PjsuaRuntime.endpoint;
                try {
                    if (endpoint != null) {
                        endpoint.libDestroy();
                    }
                } finally {
                    try {
                        if (endpoint != null) {
                            endpoint.delete();
                        }
                    } finally {
                        PjsuaRuntime.endpoint = null;
                        try {
                            // The log writer is deleted only after the endpoint, which was
                            // configured to write through it, has been destroyed.
                            LogWriter logWriter = PjsuaRuntime.logWriter;
                            if (logWriter != null) {
                                logWriter.delete();
                            }
                        } finally {
                            PjsuaRuntime.logWriter = null;
                            // The call registry is emptied last, after the endpoint and writer
                            // references are cleared.
                            map.clear();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
