/*
 * Runs one of thirteen small deferred actions, picked by switchId, each reading the three captured
 * objects cast to the types its branch expects. The branches share no state with each other; each
 * works only on its captures and the objects reachable from them. The SIP branches work together:
 * branch 12 dispatches every incoming SIP message through the registrar's transaction and call
 * maps. Branch 11 registers an outgoing call in those maps, and branch 10 retransmits a response
 * until branch 12 sees the matching ACK. Branch 10 keeps itself going by scheduling a new
 * SwitchTask with the same captures and the same id.
 */
package unnamed;

import android.view.View;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.AudioMediaPort;
import org.pjsip.pjsua2.Call;

/**
 * A capture whose runtime type does not fit the cast in the selected branch fails with
 * ClassCastException, so a switchId must always be paired with captures of the types its branch
 * expects.
 */
public final class SwitchTask implements Function0 {
    /**
     * Selects the branch in invoke(): ids 0 to 12 have their own branches, and any other value
     * falls to the default branch, which removes view listeners.
     */
    public final byte switchId;
    /**
     * Held as Object so that every branch can share the same three fields; each branch casts them
     * to its own types before using them.
     */
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;

    /**
     * Takes the captures before the id; branch 10 uses this form to reschedule itself with the
     * same transaction, packet and schedule holder.
     */
    public SwitchTask(final Object objectC0, final Object objectC1, final Object objectC2, final byte pjsipValueB0) {
        switchId = pjsipValueB0;
        captureA = objectC0;
        captureB = objectC1;
        captureC = objectC2;
    }

    /**
     * Always builds the composition branch (id 4), storing the session, slot and ref as the three
     * captures.
     */
    public SwitchTask(final ComposeSession capturedA, final Slot capturedB, final Ref capturedC, final ComposeToken token) {
        switchId = 4;
        this.captureA = capturedA;
        this.captureB = capturedB;
        this.captureC = capturedC;
    }

    @Override
    public final Object invoke() {
        // Branches that act only by side effect yield Unit.INSTANCE. Only branch 1 with no measure
        // result and branch 12 with an unexpected message type yield null.
        return switch (switchId) {
            case 0 -> {
                final var runner = (Runner) captureA;
                final var holder = (Holder) captureB;
                final var key = (Key) captureC;

                // The runner runs before the counter is touched, so if run() throws, the decrement
                // is skipped.
                runner.run();

                // The counter is shared, so it is read and written only through atomic operations;
                // bits 27 to 30 hold a marker and the lower bits hold the count.
                final AtomicInteger bits = (Bits) holder.count;
                // The key's index is the marker value that must match before a decrement is
                // allowed.
                final int bit = key.index;
                // Decrement only while the 4-bit marker at bit 27 matches this key
                int current;
                // Retries until compareAndSet wins, so a concurrent update is never overwritten.
                // For example, with current = (3 << 27) | 5 and bit = 3 the new value is (3 << 27)
                // | 4; with bit = 2 the same value is written back and nothing changes.
                do {
                    current = bits.get();
                } while (!bits.compareAndSet(current, ((current >>> 27) & 0xF) == bit ? current - 1 : current));
                yield Unit.INSTANCE;
            }

            case 1 -> {
                final var measureNode = (MeasureNode) captureA;
                final var lookaheadRequest = (LookaheadDelegate) captureB;
                final var deferredTask = (DeferredTask) captureC;
                // A null result from lookaheadMeasure makes the branch yield null without reading
                // the delegate at all.
                final var rawResult = MeasureNode.lookaheadMeasure(measureNode, lookaheadRequest, deferredTask);
                if (rawResult != null) {
                    final var delegate = measureNode.lookaheadDelegate;
                    final var size = delegate.size;
                    // A size of -1 marks a delegate that has not been placed yet. The message is
                    // only a diagnostic, and the offset is still computed from that size.
                    if (LongValues.equal(size, -1L)) {
                        Diagnostics.log("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }

                    // Flipping both packed sign bits negates the offset
                    yield rawResult.offset(delegate.lookaheadOffset(rawResult, delegate.lookaheadSize(), 0L) ^ 0x8000000080000000L);
                } else {
                    yield null;
                }
            }

            case 2 -> {
                final var callManager = (CallManager) captureA;
                final var session = (Session) captureB;
                final var value = (Function0) captureC;

                // Once started is set, the session is disconnected as UNAVAILABLE and the captured
                // task is never run; the task runs only while started is still false.
                if (callManager.started.get()) {
                    session.disconnect(CallState.UNAVAILABLE);
                } else {
                    value.invoke();
                }
                yield Unit.INSTANCE;
            }

            case 3 -> {
                final var mixer = (Mixer) captureA;
                final var sink = (Sink) captureB;
                final var source = (Source) captureC;

                final var unit = Unit.INSTANCE;
                // The pending requests form a stack drained from the end, so the most recently
                // added request is resumed first.
                final RequestQueue config = mixer.pendingRequests;
                // Resume pending requests from the end while their bounds allow it
                while (true) {
                    // The vector's storage is fetched again on every pass, because removing and
                    // resuming requests changes its contents.
                    final var storage = (Storage) config.vector;
                    int size = storage.size;
                    // An empty queue ends the loop, so the throw below can never fire from this
                    // path.
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    // size now indexes the last element, the request that will be resumed next.
                    size--;

                    // Bounds are produced lazily by invoking a function. When they are null the
                    // request is resumed without any check; when canRemove rejects them, the loop
                    // stops and this request and every earlier one stay queued.
                    final var rect = (Rect4f) ((PendingRequest) storage.content[size]).bounds.invoke();
                    if ((rect != null) && !Mixer.canRemove(mixer, rect, 0L, 0L, 0b11)) {
                        break;
                    }
                    // The storage is fetched again because invoking the bounds function runs
                    // outside code that may have changed it; the last element is removed and its
                    // continuation resumed with Unit.
                    final var current = (Storage) config.vector;
                    ((PendingRequest) current.removeAt(current.size - 1)).continuation.resumeWith(unit);
                }

                // Focus tracking ends once the focused bounds pass canRemove. When the bounds are
                // null, tracking continues.
                if (mixer.trackingFocus) {
                    final var rect = (Rect4f) mixer.focusedBounds.invoke();
                    if ((rect != null) && Mixer.canRemove(mixer, rect, 0L, 0L, 0b11)) {
                        mixer.trackingFocus = false;
                    }
                }

                // The sink's target is recomputed on every run, whether or not any request was
                // resumed.
                sink.target = mixer.computeTarget(source, 0L);
                yield unit;
            }

            case 4 -> {
                final var composer = (ComposeSession) captureA;
                final var slot = (Slot) captureB;
                final var ref = (Ref) captureC;
                // applyState is shared with the composer, so its slot is saved first and restored
                // in the outermost finally, even if compose throws.
                final var holder = composer.applyState;
                final Slot snapshot = holder.slot;

                try {
                    holder.slot = slot;
                    final var savedRef = composer.ref;
                    final var savedInts = composer.offsets;
                    final var savedSlot = composer.pendingSlot;
                    // Offsets and pendingSlot are cleared so the nested compose starts without
                    // them; the saved values go back in the finally below.
                    composer.offsets = null;
                    composer.pendingSlot = null;
                    try {
                        composer.ref = ref;
                        final boolean savedFlag = holder.flag;
                        try {
                            // The flag is forced to false only for the duration of compose and
                            // restored afterwards. The finally blocks undo the changes in reverse
                            // order: flag first, then the composer fields, then the slot.
                            holder.flag = false;
                            composer.compose(null, null);
                        } finally {
                            holder.flag = savedFlag;
                        }
                    } finally {
                        composer.ref = savedRef;
                        composer.offsets = savedInts;
                        composer.pendingSlot = savedSlot;
                    }
                } finally {
                    holder.slot = snapshot;
                }
                yield Unit.INSTANCE;
            }

            case 5 -> {
                final var composer = (NodeCallback) captureA;
                final var content = (Frame) captureB;
                final var parameters = (Lambda3) captureC;
                final var owner = (Node) content.owner;

                // The owner's table is created lazily on first use and reused by every later call.
                Table root = owner.lazyNodes;
                if (root == null) {
                    final long[] emptyGroup = ScatterGroups.EMPTY;
                    root = new Table();
                    owner.lazyNodes = root;
                }

                // The parameters object is the key, so each distinct key gets exactly one
                // LazyNode, created the first time that key is seen.
                LazyNode node = (LazyNode) root.get(parameters);
                if (node == null) {
                    node = new LazyNode(owner);
                    root.put(parameters, node);
                }

                // stale is cleared on every invoke, whether the node is new or reused, and this
                // happens before the callback receives the node.
                node.stale = false;
                composer.invoke(node, parameters);

                yield Unit.INSTANCE;
            }

            case 6 -> {
                final var profileInfo = (State) captureA;
                final var devInfo = (State) captureB;
                final var mic0Muted = (State) captureC;

                final boolean mutingUnsupported;
                // mutingUnsupported is true only when settings exist and either local_suppression
                // is not Boolean.TRUE or suppression has not been verified. For example, settings
                // with local_suppression = true and suppressionVerified = false give true, while
                // null settings always give false.
                if (((ConnectionInfo) profileInfo.getValue()).settings != null) {
                    final Map settings = ((ConnectionInfo) profileInfo.getValue()).settings;
                    mutingUnsupported = (settings != null
                            ? !Objects2.areEqual(settings.get("local_suppression"), Boolean.TRUE)
                            : true)
                            || !((ConnectionInfo) profileInfo.getValue()).suppressionVerified;
                } else {
                    mutingUnsupported = false;
                }
                // Texts are chosen in order of priority: enabled with unsupported muting, then
                // enabled with the mic muted flag set, then the default text, which is also what
                // disabled settings get.
                final var useReplacedText = ((Flags) devInfo.getValue()).enabled && mutingUnsupported;
                yield useReplacedText
                        ? "Playback muting cannot be attempted with the current setup. The phone microphone remains muted during gateway calls. Changes apply to the next call."
                        : ((Flags) devInfo.getValue()).enabled && ((Boolean) mic0Muted.getValue()).booleanValue()
                            ? "Muting stopped direct telephony audio on this phone, so it is skipped when that method is used. Turn this off and on again to retest."
                            : "When enabled, attempts to silence the earpiece or speaker. The phone microphone remains muted during gateway calls. Changes apply to the next call.";
            }

            case 7 -> {
                final var reflowCallback = (Callback) captureA;
                final var state = (LookaheadRequest) captureB;
                final var notifiers = (Flag) captureC;

                // Starts as ZERO and becomes clipRect whenever the outline has no bounds.
                var lastRect = Rect4f.ZERO;
                final var drawScope = LookaheadRequest.sharedScope;
                // The callback writes shape, clip, size and the rest into the shared scope, and
                // the scope is read right afterwards, so the comparisons see this call's values.
                reflowCallback.invoke(drawScope);
                final boolean sameShape = Objects2.areEqual(state.shape, drawScope.shape);
                final boolean clipChanged = state.clip != drawScope.clip;
                // The outline is rebuilt on every run from the scope's shape, size, layout
                // direction and density, and stored back on the scope.
                final var aligned = drawScope.outline = drawScope.shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope.density);
                final boolean sameAligned = Objects2.areEqual(state.outlineBounds, aligned.bounds());
                // changed reflects only whether the outline bounds differ, and it is written even
                // when every other check finds no change.
                notifiers.changed = !sameAligned;

                // If unchanged, skip
                final boolean unchanged = sameShape && !clipChanged && sameAligned;
                if (!unchanged) {
                    state.shape = drawScope.shape;
                    state.clip = drawScope.clip;

                    final OutlineShape outline = drawScope.outline;
                    Rect4f r;
                    // When the outline or its bounds are null, outlineBounds falls back to
                    // lastRect, which is still ZERO at this point.
                    if (outline == null || (r = outline.bounds()) == null) r = lastRect;

                    state.outlineBounds = r;

                    final OutlineShape current = drawScope.outline;
                    if (current != null) {
                        final var rect = current.bounds();
                        if (rect != null) {
                            // The clip rectangle is built from the rounded bounds, so clipRect can
                            // differ slightly from outlineBounds.
                            final Bounds targetSize = Helpers.roundToBounds(rect);
                            lastRect = new Rect4f(targetSize.left, targetSize.top, targetSize.right, targetSize.bottom);
                        }
                    }

                    state.clipRect = lastRect;

                    // The layer is invalidated only after the first placement, and only when clip
                    // was toggled or clipping stays on with a new shape. For example, if the node
                    // is placed with clip true and the shape changes, the layer is invalidated;
                    // with clip false, a shape change does not invalidate it.
                    if (state.placed
                            && (clipChanged
                            || state.clip && !sameShape)) {
                        state.layoutNode.invalidateLayer();
                    }
                }
                // Set on every run, so the invalidation check above is skipped only on the very
                // first pass.
                state.placed = true;

                yield Unit.INSTANCE;
            }

            case 8 -> {
                final var dragStartOffset = (Offset) captureA;
                final var left = (LaneState) captureB;
                final var calculator = (LaneCalculator) captureC;

                // Scrolls by the gap between the drag start's position and the current offset, so
                // that the visible lanes computed next start from the drag origin.
                if (dragStartOffset != null) {
                    final var deltaFromDragStart = left.positionOf(dragStartOffset) - left.offset;
                    left.scrollBy(deltaFromDragStart);
                }

                // Get visible lanes
                final List state = Lanes.visible(left, null, left.offset, null);

                // The last visible entry supplies the drop index; with no visible lanes, the index
                // is null.
                final var dropTarget = (LaneEntry) ListOps.lastOrNull(state);

                final Integer dropLaneIndex = (dropTarget != null) ? dropTarget.dropIndex : null;
                // The calculator is asked for lanes even when the drop index is null, and those
                // lanes are then appended unchanged.
                List draggingLaneIndex = calculator.lanesFor(dropLaneIndex);
                // For example, lanes [A, B, C] with drop index 2 become [A', B, C], where A' keeps
                // A's position, has a null middle field and carries index 2.
                if ((dropLaneIndex != null) && !draggingLaneIndex.isEmpty()) {
                    // Replace the first entry with one that carries the drop index
                    final var tail = (LaneEntry) ListOps.first(draggingLaneIndex);
                    final List rest = ListOps.drop(1, draggingLaneIndex);
                    final var dropLane = SipScreens.listOf(new LaneEntry(tail.position, null, dropLaneIndex));

                    draggingLaneIndex = ListOps.plus(dropLane, rest);
                }

                // Merge and return
                final ArrayList newLanes = ListOps.plus(state, draggingLaneIndex);

                // The playing state is read after the lanes are merged and returned together with
                // them.
                final var isPlaying = calculator.isPlaying();
                yield new LaneResult(newLanes, isPlaying);
            }

            case 9 -> {
                final var httpBaseUrl = (AudioMedia) captureA;
                final AudioMediaPort networkProfile = (AudioConference) captureB;
                final Call deviceProfile = (CallListener) captureC;

                try {
                    // Each delete sits in its own finally, so later objects are still deleted if
                    // an earlier delete throws. Null captures are skipped, and if several deletes
                    // throw, the last exception is the one that propagates.
                    if (httpBaseUrl != null) httpBaseUrl.delete();

                } finally {
                    try {
                        if (networkProfile != null) networkProfile.delete();

                    } finally {
                        if (deviceProfile != null) deviceProfile.delete();
                    }
                }
                yield Unit.INSTANCE;
            }

            case 10 -> {
                final var transaction = (SipClientTransaction) captureA;
                final var transactionTransport = transaction.transport;
                final var packet = (SipResponse) captureB;
                final var schedule = (RetryTimer) captureC;
                final var unit = Unit.INSTANCE;
                final var rt = transactionTransport;
                // completed is set when branch 12 receives the matching ACK, and from then on no
                // further sends or schedules happen, which ends the chain.
                if (!transaction.completed) {
                    // Retransmit with a doubling interval capped at 4 s
                    rt.getTransport().send(packet, transaction.remoteAddress);
                    // The doubled delay is written back to the shared holder before scheduling.
                    // Starting from 500 ms, the waits run 1000, 2000, 4000, 4000 ms and so on.
                    schedule.delayMillis = Math.min(schedule.delayMillis * 2L, 4000L);
                    // The future is stored on the transaction so that the ACK handler in branch 12
                    // can cancel the pending retransmission.
                    transaction.timeoutFuture = rt.schedule(
                            schedule.delayMillis,
                            new SwitchTask(transaction, packet, schedule, (byte) 10)
                    );
                }
                yield unit;
            }

            case 11 -> {
                final var capturedA = (SipCallSession) captureA;
                final var capturedB = (String) captureB;
                final var capturedC = (Party) captureC;
                final var log = capturedA.logger;
                final var me = capturedA.stack;

                final var destinationUserName = capturedB;

                final var tx = capturedA.mediaConfig;
                final var registrar = tx.account;

                // The From user prefers the display name, then the number, and falls back to the
                // literal "gateway" when both are null.
                final var fromUser = capturedC.displayName != null
                        ? capturedC.displayName
                        : (capturedC.number != null ? capturedC.number : "gateway");

                capturedA.localUri = new NameAddr(fromUser, me.accountUri(), EmptyMap.INSTANCE);

                // Built as "sip:" + user + "@" + domain; for example, user 123 with domain d gives
                // sip:123@d, which is used both as the remote party URI and as the remote target.
                final var requestUri = "sip:" + destinationUserName + "@" + registrar.domain;
                capturedA.remoteUri = new NameAddr(null, requestUri, EmptyMap.INSTANCE);
                capturedA.remoteTarget = requestUri;
                // The session is registered under its Call-ID before the RTP bind, so branch 12
                // can look it up in calls when responses arrive.
                me.sessions.put(capturedA.callId, capturedA);

                try {
                    // If binding fails, the call is terminated as INTERNAL_ERROR, cleaned up, and
                    // the branch returns early without sending an INVITE.
                    capturedA.rtpSocket = me.openRtpSocket();
                } catch (Exception e) {
                    log.error("RTP bind failed", e);
                    capturedA.terminate(CallState.INTERNAL_ERROR);
                    capturedA.cleanup();
                    yield Unit.INSTANCE;
                }

                // The dialed user is passed through redact before it is written to the log.
                log.info("dialing " + NumberMasking.mask(destinationUserName) + " (call " + capturedA.id + ")");
                capturedA.sendInvite(null, capturedC);
                capturedA.setState(CallState2.PROCEEDING, null);
                // A 60-second timer is stored on the session as inviteTimeout, started after the
                // INVITE has been sent and the state set to PROCEEDING.
                capturedA.retryTask = me.schedule(60_000L, new CallStateAction(capturedA, (byte) 2));
                yield Unit.INSTANCE;
            }

            case 12 -> {
                final var capturedA = (SipRegistrar) captureA;
                final var capturedB = (SipMessage) captureB;
                final var capturedC = (InetSocketAddress) captureC;
                final var me = capturedA;

                // Only the host address is compared with the server's; the source port is not
                // checked.
                final InetAddress from = capturedC.getAddress();
                final InetSocketAddress serverAddr = me.serverAddr;
                // serverAddr must be set before any message arrives. throw null is reached only if
                // throwUninitialized returns, and then it raises NullPointerException.
                if (serverAddr == null) {
                    Objects2.throwUninitialized("serverAddr");
                    throw null;
                }

                // Messages from any other host are logged and dropped without any response.
                if (!Objects2.areEqual(from, serverAddr.getAddress())) {
                    me.logger.error("dropping SIP from untrusted " + capturedC.getAddress().getHostAddress(), null);
                } else if (capturedB instanceof SipResponse response) {
                    // Responses without a CSeq are ignored.
                    CSeq cs = response.cseq();
                    if (cs != null) {
                        final String method = cs.method;
                        // The key combines the top Via branch with the CSeq method, so an INVITE
                        // and a CANCEL that share a branch map to different transactions.
                        String key = TransactionKeys.of(response.topVia() != null ? response.topVia().branch() : null, method);
                        final var call = (ClientTransaction) me.transactions.get(key);
                        if (call != null) {
                            Function1 onComplete = call.onResponse;
                            InetSocketAddress address = call.remoteAddress;
                            boolean isInviteTx = call.isInvite;
                            SipRegistrar rt = call.registrar;

                            // After completion, a retransmitted final response only causes the
                            // stored ACK to be sent again; the callback is not invoked a second
                            // time.
                            if (call.completed) {
                                if (call.ack != null) {
                                    // Already completed this leg; just resend our ACK.
                                    rt.getTransport().send(call.ack, address);
                                }
                            } else if (response.isProvisional()) {
                                // A provisional response leaves the transaction open with its
                                // timers running, and it is forwarded to the callback.
                                call.provisionalReceived = true;
                                onComplete.invoke(response);
                            } else {
                                // On the first final response, the transaction is marked completed
                                // and both timers are cancelled with cancel(false), so a timer
                                // task that is already running is not interrupted.
                                call.completed = true;
                                if (call.retransmitTimer != null) {
                                    call.retransmitTimer.cancel(false);
                                }
                                if (call.timeoutTimer != null) {
                                    call.timeoutTimer.cancel(false);
                                }

                                // A final non-2xx answer to an INVITE is acknowledged by the transaction itself
                                if (isInviteTx && !response.isSuccess()) {

                                    // The ACK copies only the first Via, every Route, From,
                                    // Call-ID and the CSeq number of the INVITE. To comes from the
                                    // response when it has one, because that copy carries the
                                    // remote tag.
                                    SipHeaders out = new SipHeaders();
                                    SipRequest invite = call.request;
                                    final var inviteHeaders = invite.headers;
                                    out.add("Via", (String) ListOps.first(inviteHeaders.getAll("Via")));
                                    final ArrayList routes = inviteHeaders.getAll("Route");
                                    for (Object route : routes) {
                                        out.add("Route", (String) route);
                                    }

                                    out.add("From", inviteHeaders.get("From"));

                                    out.add("To", response.headers.get("To") == null ? inviteHeaders.get("To") : response.headers.get("To"));

                                    out.add("Call-ID", invite.callId());
                                    out.add("CSeq", invite.cseq().number + " ACK");
                                    out.add("Max-Forwards", "70");

                                    SipRequest ack = new SipRequest("ACK", invite.requestUri, out);
                                    rt.getTransport().send(ack, address);

                                    // The ACK is stored so that a retransmitted final response can
                                    // be answered with it through the completed path above.
                                    call.ack = ack;
                                }

                                // A 2xx to an INVITE completes the transaction at once, and the
                                // session sends its own ACK. Other final responses keep the
                                // transaction for 32 s for an INVITE or 5 s otherwise, so that
                                // retransmissions are still matched, and then a TransactionTimer
                                // fires.
                                if (isInviteTx && response.isSuccess()) {
                                    rt.removeTransaction(call);
                                } else {
                                    final long timeout = isInviteTx ? 32000L : 5000L;
                                    rt.schedule(
                                            timeout,
                                            new TransactionTimerTask(
                                                    call,
                                                    (byte) 2
                                            )
                                    );
                                }

                                // The callback runs after all the bookkeeping, so it already sees
                                // completed set to true.
                                onComplete.invoke(response);
                            }
                        } else if (method.equals("INVITE") && response.isSuccess()) {
                            SipCallSession s = (SipCallSession) me.sessions.get(response.callId());
                            if (s != null) {
                                CSeq response200CSeq = response.cseq();
                                Long response200CseqNumber = response200CSeq != null ? Long.valueOf(response200CSeq.number) : null;
                                Long inviteCseqNumber = s.lastInvite != null && s.lastInvite.cseq() != null ? Long.valueOf(s.lastInvite.cseq().number) : null;
                                if (Objects2.areEqual(response200CseqNumber, inviteCseqNumber)) {
                                    SipRequest ack = s.ack;
                                    if (ack != null) {
                                        SipRegistrar rt = s.stack;
                                        final UdpTransport transport = rt.getTransport();
                                        final InetSocketAddress target = rt.serverAddr;
                                        if (target == null) {
                                            Objects2.throwUninitialized("serverAddr");
                                            throw null;
                                        }
                                        // The ACK goes to the configured server address, which the
                                        // check above has already matched against the sender's
                                        // host.
                                        transport.send(ack, target);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A message that is neither a response nor a request is reported through
                    // failUnexpected, and the branch yields null.
                    if (!(capturedB instanceof SipRequest)) {
                        SharedConfig.noWhenBranchMatched();
                        yield null;
                    }

                    SipRequest request = (SipRequest) capturedB;

                    // A request missing any of Call-ID, CSeq, Via, From or To skips all
                    // transaction handling and reaches the final else below.
                    if (request.callId() != null && request.cseq() != null && request.topVia() != null
                            && request.headers.get("From") != null && request.headers.get("To") != null) {

                        // An ACK looks up the INVITE server transaction with the same branch,
                        // marks it completed and cancels its retransmission, which stops branch
                        // 10's loop.
                        if (Objects2.areEqual(request.method, "ACK")) {
                            String requestId = TransactionKeys.of(request.topVia() != null ? request.topVia().branch() : null, "INVITE");
                            final var call = (SipClientTransaction) me.dialogs.get(requestId);
                            if (call != null) {
                                call.completed = true;
                                if (call.timeoutFuture != null) {
                                    call.timeoutFuture.cancel(false);
                                }
                            }
                            // The session's pendingTransaction, which is set when an INVITE is
                            // answered with 200, is completed and cleared in the same way. SDP
                            // carried in the ACK completes an offer that was sent in that 200.
                            SipCallSession s = (SipCallSession) me.sessions.get(request.callId());
                            if (s != null) {
                                SipClientTransaction localTx = s.outboundTransaction;
                                if (localTx != null) {
                                    localTx.completed = true;
                                    if (localTx.timeoutFuture != null) {
                                        localTx.timeoutFuture.cancel(false);
                                    }
                                }
                                s.outboundTransaction = null;

                                if (Objects2.areEqual(request.contentType(), "application/sdp")) {
                                    SdpAudio remId = SdpAudio.parse(request.body());
                                    if (remId != null) {
                                        s.updateMedia(remId);
                                    }
                                }
                            }
                        } else {
                            // Requests other than ACK are keyed by branch and their own method. If
                            // no response has been recorded yet, a retransmission gets no reply at
                            // all.
                            String id = TransactionKeys.of(request.topVia() != null ? request.topVia().branch() : null, request.method);
                            final var tx = (SipClientTransaction) me.dialogs.get(id);
                            if (tx != null) {
                                // Retransmitted request: repeat the last response
                                SipResponse res = tx.finalResponse;
                                if (res != null) {
                                    tx.transport.getTransport().send(res, tx.remoteAddress);
                                }
                            } else {
                                // The transaction is stored before the request is handled, so a
                                // retransmission that arrives meanwhile takes the repeat path
                                // above.
                                SipClientTransaction transaction = new SipClientTransaction(me, request, capturedC);
                                me.dialogs.put(transaction.branchId, transaction);

                                SipCallSession session = (SipCallSession) me.sessions.get(request.callId());
                                NameAddr toHeader = request.to();
                                // A To tag marks the request as belonging to an existing dialog.
                                String remoteId = toHeader != null ? toHeader.tag() : null;

                                // A CANCEL is matched to the INVITE transaction with the same
                                // branch. If there is no such transaction or no session, the
                                // CANCEL gets 481.
                                if (Objects2.areEqual(request.method, "CANCEL")) {
                                    String id2 = TransactionKeys.of(request.topVia() != null ? request.topVia().branch() : null, "INVITE");
                                    SipClientTransaction clientTxn = (SipClientTransaction) me.dialogs.get(id2);

                                    if (clientTxn != null && session != null) {
                                        SipResponse res = me.createResponse(request, 200, session.localDomain);
                                        transaction.onResponse(res);

                                        // The INVITE is answered with 487 and the call ended as
                                        // CANCELLED only when it is this session's unanswered
                                        // INVITE; otherwise the CANCEL gets just its 200.
                                        final boolean shouldCancel = clientTxn == session.inboundTransaction && !clientTxn.isFinal();
                                        if (shouldCancel) {
                                            SipRegistrar me2 = session.stack;
                                            SipResponse m = me2.createResponse(clientTxn.request, 487, session.localDomain);
                                            clientTxn.onResponse(m);
                                            session.logger.info("call " + session.id + " cancelled by caller");
                                            session.terminateCall(CallState.CANCELLED);
                                            session.cleanup();
                                        }

                                    } else {
                                        SipResponse res = me.createResponse(request, 481, null);
                                        transaction.onResponse(res);

                                    }
                                } else if (session != null && (remoteId != null || Objects2.areEqual(request.method, "INVITE"))) {
                                    NameAddr aa = request.to();
                                    String identity = aa != null ? aa.tag() : null;
                                    if (identity == null) {
                                        SipResponse res = session.stack.createResponse(request, 482, null);
                                        transaction.onResponse(res);
                                    } else {
                                        switch (request.method) {
                                            case "INVITE", "UPDATE" -> {
                                                final boolean isInvite = Objects2.areEqual(request.method, "INVITE");
                                                // A re-INVITE is accepted only while the call is
                                                // CONNECTED; in any other state it gets 491. UPDATE
                                                // is accepted in any state.
                                                if (isInvite && session.state != CallState2.CONNECTED) {
                                                    SipResponse res = session.stack.createResponse(request, 491, null);
                                                    transaction.onResponse(res);
                                                } else {
                                                    // The labeled block lets the 488 path leave before
                                                    // the 200 is sent.
                                                    reply:
                                                    {
                                                        // A parseable Contact header replaces the dialog's
                                                        // remote target.
                                                        String ct = request.headers.get("Contact");
                                                        if (ct != null) {
                                                            NameAddr nameAddr = GeneralUtils.parseContentType(ct);
                                                            if (nameAddr != null) {
                                                                session.remoteTarget = nameAddr.uri;
                                                            }
                                                        }

                                                        SdpAudio remoteMedia = null;
                                                        if (Objects2.areEqual(request.contentType(), "application/sdp")) {
                                                            remoteMedia = SdpAudio.parse(request.body());
                                                        }

                                                        SipResponse ok = session.stack.createResponse(request, 200, null);
                                                        ok.headers.add("Contact", "<" + session.stack.contactUri() + ">");

                                                        MediaEndpoint arf = session.currentMedia;
                                                        if (remoteMedia != null) {
                                                            final var codec = remoteMedia.findCodec();
                                                            // An offer with no usable codec gets 488 and leaves
                                                            // the session's media unchanged.
                                                            if (codec == null) {
                                                                transaction.onResponse(session.stack.createResponse(request, 488, null));
                                                                break reply;
                                                            }

                                                            session.updateMedia(remoteMedia);

                                                            ok.headers.add("Content-Type", "application/sdp");
                                                            // The answer carries only the offer's preferred
                                                            // codec with its payload type, plus the DTMF payload
                                                            // type.
                                                            Integer payloadType = remoteMedia.getPayloadTypeFor(codec);
                                                            final List sdp = SipScreens.listOf(new SettingGroup(payloadType, codec));
                                                            Integer dtmf = remoteMedia.findTelephoneEventPayloadType();
                                                            String direction = remoteMedia.direction;
                                                            // Answer with the mirrored media direction
                                                            String returnDirection = switch (direction) {
                                                                case "recvonly" -> "sendonly";
                                                                case "sendonly" -> "recvonly";
                                                                case "inactive" -> "inactive";
                                                                default -> "sendrecv";
                                                            };

                                                            ok.body = session.buildSdp(sdp, dtmf, returnDirection).getBytes(Charsets.DEFAULT);
                                                        } else if (arf != null && isInvite) {
                                                            ok.headers.add("Content-Type", "application/sdp");
                                                            var sdp = session.buildSdp(SipScreens.listOf(new SettingGroup(arf.payloadType, arf.codec)), arf.dtmfPayloadType, "sendrecv");
                                                            ok.body = sdp.getBytes(Charsets.DEFAULT);
                                                        }

                                                        // Only an INVITE is kept as pendingTransaction, so
                                                        // that its ACK can complete it.
                                                        if (isInvite) {
                                                            session.outboundTransaction = transaction;
                                                        }
                                                        transaction.onResponse(ok);
                                                    }
                                                }
                                            }
                                            case "NOTIFY" -> {
                                                SipResponse ok = session.stack.createResponse(request, 200, null);
                                                transaction.onResponse(ok);
                                            }
                                            case "OPTIONS" -> {
                                                SipResponse ok = session.stack.createResponse(request, 200, null);
                                                transaction.onResponse(ok);
                                            }
                                            // The 200 is sent before the session is terminated as
                                            // NORMAL and cleaned up.
                                            case "BYE" -> {
                                                SipResponse ok = session.stack.createResponse(request, 200, null);
                                                transaction.onResponse(ok);

                                                session.logger.info("call " + session.id + ": remote hung up");
                                                session.terminateCall(CallState.NORMAL);
                                                session.cleanup();
                                            }
                                            case "INFO" -> {
                                                SettingGroup group;
                                                final String d = request.contentType();
                                                if (d != null) {
                                                    final var raw = TextUtils2.trim(request.body()).toString();
                                                    // 160 ms is the duration used whenever the body
                                                    // gives none or gives one that cannot be parsed.
                                                    int ms = 160;

                                                    if (d.equals("application/dtmf-relay")) {
                                                        // Body lines look like:
                                                        //   Signal=7
                                                        //   Duration=160
                                                        final Iterable gti = TextUtils2.lines(raw);
                                                        // The map is sized from the line count with a floor
                                                        // of 16; when a key repeats, the later line wins.
                                                        final int capacity = ListUtils.mapCapacity(CollectionUtils.sizeOrDefault(gti));
                                                        final var map = new LinkedHashMap<String, String>(capacity < 16 ? 16 : capacity);
                                                        for (String gi : (Iterable<String>) gti) {
                                                            // Keys are trimmed and lowercased, and a line
                                                            // without '=' yields the whole line as key with an
                                                            // empty value. For example, "Signal= 7" and
                                                            // "Duration=250" give signal "7" and duration "250",
                                                            // and so digit '7' for 250 ms.
                                                            final var key = TextUtils2.trim(TextUtils2.substringBefore(gi, '=')).toString()
                                                                    .toLowerCase(Locale.ROOT);
                                                            final var value = TextUtils2.trim(TextUtils2.substringAfter(gi, '=', "")).toString();
                                                            map.put(key, value);
                                                        }

                                                        final var sigStr = map.get("signal");
                                                        Character digit;
                                                        // The signal must be exactly one character,
                                                        // otherwise no DTMF is reported, although the
                                                        // request still gets its 200.
                                                        if (sigStr != null && (digit = TextUtils2.singleOrNull(sigStr)) != null) {
                                                            final var durStr = map.get("duration");
                                                            if (durStr != null) {
                                                                final Integer parsed = StringNumberUtils.toIntOrNull(durStr);
                                                                if (parsed != null) {
                                                                    ms = parsed;
                                                                }
                                                            }
                                                            group = new SettingGroup(digit, ms);
                                                        } else {
                                                            group = null;
                                                        }
                                                    } else {
                                                        // Body is usually just a single digit (e.g., "7")
                                                        Character digit;
                                                        // With application/dtmf, the whole trimmed body must
                                                        // be a single character and the duration is fixed at
                                                        // 160 ms; any other content type is ignored.
                                                        if (d.equals("application/dtmf") && (digit = TextUtils2.singleOrNull(raw)) != null) {
                                                            group = new SettingGroup(digit, 160);
                                                        } else {
                                                            group = null;
                                                        }
                                                    }
                                                } else {
                                                    group = null;
                                                }

                                                if (group != null) {
                                                    session.onDtmf((Character) group.first, ((Number) group.second).intValue());
                                                }

                                                // INFO always gets 200, even when no digit was
                                                // parsed.
                                                transaction.onResponse(session.stack.createResponse(request, 200, null));
                                            }

                                            default -> {
                                                // Any other method inside a dialog gets 405 with an
                                                // Allow header.
                                                SipResponse res = session.stack.createResponse(request, 405, null);
                                                SipRegistrar.addSupportedHeaders(res);
                                                transaction.onResponse(res);
                                            }
                                        }
                                    }

                                } else if (remoteId != null) {
                                    // A To tag with no known session means the dialog does not
                                    // exist here, so the request gets 481.
                                    SipResponse re = me.createResponse(request, 481, null);
                                    transaction.onResponse(re);
                                } else if (Objects2.areEqual(request.method, "INVITE")) {
                                    StateListener offer = me.listener;

                                    // The dialed user is taken from the trimmed, non-empty
                                    // X-VSA-Dial header, then the request URI's user, then the To
                                    // URI's user, and may stay null.
                                    String dialedValue = request.headers.get("X-VSA-Dial");

                                    String to = null;

                                    String trimmedValue = dialedValue != null ? TextUtils2.trim(dialedValue).toString() : null;
                                    to = (trimmedValue != null && trimmedValue.length() > 0) ? trimmedValue : null;
                                    if (to == null) {
                                        ContactUri t = ContactUri.parse(request.requestUri);
                                        to = t != null ? t.userInfo : null;
                                        if (to == null) {
                                            NameAddr uri = request.to();
                                            ContactUri r;
                                            if (uri != null && (r = ContactUri.parse(uri.uri)) != null) {
                                                to = r.userInfo;
                                            }
                                        }
                                    }

                                    // Caller identity: P-Asserted-Identity first, then From
                                    String paiStr = request.headers.get("P-Asserted-Identity");
                                    NameAddr pai = paiStr != null ? GeneralUtils.parseContentType(paiStr) : null;
                                    String fromHeaderValue = request.headers.get("From");
                                    NameAddr fromHeader = fromHeaderValue != null ? GeneralUtils.parseContentType(fromHeaderValue) : null;

                                    String caller;
                                    ContactUri paid;
                                    // The caller comes from the P-Asserted-Identity URI user when
                                    // that header parses and has a user, and from the From URI
                                    // user otherwise.
                                    if (pai == null || (paid = ContactUri.parse(pai.uri)) == null || (caller = paid.userInfo) == null) {
                                        final ContactUri fromid = fromHeader != null ? ContactUri.parse(fromHeader.uri) : null;
                                        caller = fromid != null ? fromid.userInfo : null;
                                    }

                                    String name;
                                    // The display name likewise prefers the P-Asserted-Identity
                                    // display name and falls back to From.
                                    if (pai == null || (name = pai.displayName) == null) {
                                        name = fromHeader != null ? fromHeader.displayName : null;
                                    }
                                    Party callerParty = new Party(caller, name);

                                    // Optional SIM slot hint; negative values are ignored
                                    String simTokenStr = request.headers.get("X-VSA-SIMSLOT");
                                    String simToken = simTokenStr != null ? TextUtils2.trim(simTokenStr).toString() : null;
                                    Integer simDisp = (simToken != null) ? StringNumberUtils.toIntOrNull(simToken) : null;
                                    // A negative slot is cleared here, so that the check further
                                    // down rejects it. For example, "1" gives slot 1, while "-1"
                                    // or "abc" leaves the token set and the slot null, which leads
                                    // to 400.
                                    if (!(simDisp == null || (simDisp >= 0))) {
                                        simDisp = null;
                                    }

                                    CallDirection dir = CallDirection.INBOUND;
                                    String callId = request.callId();

                                    // The session is created before any accept or reject decision,
                                    // so its local tag appears on every rejection response below.
                                    String toTag = me.randomHex(6);
                                    SipCallSession incoming = new SipCallSession(me, dir, callerParty, to, simDisp, callId, toTag);
                                    me.logger.info("incoming INVITE to " + NumberMasking.mask(to) + " from " + NumberMasking.mask(caller));

                                    if (simToken != null && simDisp == null) {
                                        me.logger.error("rejecting INVITE with invalid X-VSA-SIMSLOT", null);
                                        transaction.onResponse(me.createResponse(request, 400, incoming.localDomain));
                                    } else if (fromHeader == null || request.to() == null) {
                                        me.logger.error("rejecting INVITE with unparseable From or To", null);
                                        transaction.onResponse(me.createResponse(request, 400, incoming.localDomain));
                                    } else if (offer != null && !me.stopping) {
                                        String tag = incoming.localDomain;
                                        Logger2 log = incoming.logger;
                                        SipRegistrar tr = incoming.stack;
                                        // Stored so that a later CANCEL can recognise this INVITE
                                        // as the session's own.
                                        incoming.inboundTransaction = transaction;

                                        NameAddr toAddr = request.to();
                                        incoming.localUri = new NameAddr(toAddr.displayName, toAddr.uri, EmptyMap.INSTANCE);

                                        NameAddr fromAddr = null;
                                        String fromHeaderString = request.headers.get("From");
                                        if (fromHeaderString != null) {
                                            fromAddr = GeneralUtils.parseContentType(fromHeaderString);
                                        }
                                        incoming.remoteUri = new NameAddr(fromAddr.displayName, fromAddr.uri, EmptyMap.INSTANCE);

                                        incoming.remoteUser = fromAddr.tag();

                                        final SipHeaders headers = request.headers;
                                        String contactRaw = headers.get("Contact");
                                        NameAddr contactStr;
                                        String routingId;
                                        // The remote target comes from the Contact URI and falls
                                        // back to the From URI when Contact is missing or does not
                                        // parse.
                                        if (contactRaw == null || (contactStr = GeneralUtils.parseContentType(contactRaw)) == null
                                                || (routingId = contactStr.uri) == null) {
                                            routingId = fromAddr.uri;
                                        }
                                        incoming.remoteTarget = routingId;

                                        // The Record-Route values are kept as the dialog's route
                                        // set.
                                        incoming.extraHeaders = headers.getAll("Record-Route");

                                        // 100 Trying immediately
                                        transaction.onResponse(incoming.stack.createResponse(request, 100, null));

                                        final SdpAudio remoteMedia = Objects2.areEqual(request.contentType(), "application/sdp")
                                                ? SdpAudio.parse(request.body())
                                                : null;
                                        // The session is added to calls only after a codec is
                                        // found and RTP binds, so calls that are rejected here
                                        // never enter the map. A bind failure gets 500.
                                        if (remoteMedia != null && remoteMedia.findCodec() != null) {
                                            incoming.mediaSpec = remoteMedia;
                                            try {
                                                incoming.rtpSocket = tr.openRtpSocket();
                                            } catch (Exception e) {
                                                log.error("RTP bind failed", e);
                                                transaction.onResponse(tr.createResponse(request, 500, tag));
                                                yield Unit.INSTANCE;
                                            }
                                            incoming.setState(CallState2.PROCEEDING, null);
                                            me.sessions.put(incoming.callId, incoming);

                                            offer.onIncomingCall(incoming);
                                        } else {
                                            log.error("call " + incoming.id + ": no acceptable SDP offer", null);
                                            // A missing or unusable SDP offer gets 488, and the
                                            // session is never registered.
                                            transaction.onResponse(tr.createResponse(request, 488, tag));
                                        }
                                    } else {
                                        transaction.onResponse(me.createResponse(request, 480, incoming.localDomain));
                                    }
                                } else {
                                    // Outside any dialog, OPTIONS gets 200 with a fresh tag and
                                    // Allow, NOTIFY gets 200, BYE, INFO and UPDATE get 481, and
                                    // anything else gets 405.
                                    if (Objects2.areEqual(request.method, "OPTIONS")) {
                                        SipResponse res = me.createResponse(request, 200, me.randomHex(6));
                                        SipRegistrar.addSupportedHeaders(res);
                                        transaction.onResponse(res);
                                    } else if (Objects2.areEqual(request.method, "NOTIFY")) {
                                        SipResponse res = me.createResponse(request, 200, me.randomHex(6));
                                        transaction.onResponse(res);
                                    } else if (Objects2.areEqual(request.method, "BYE") || Objects2.areEqual(request.method, "INFO") || Objects2.areEqual(request.method, "UPDATE")) {
                                        SipResponse res = me.createResponse(request, 481, null);
                                        transaction.onResponse(res);
                                    } else {
                                        SipResponse res = me.createResponse(request, 405, null);
                                        SipRegistrar.addSupportedHeaders(res);
                                        transaction.onResponse(res);
                                    }
                                }
                            }
                        }
                    } else if (!Objects2.areEqual(request.method, "ACK")) {
                        // Malformed request: reply directly without a transaction
                        me.getTransport().send(me.createResponse(request, 400, null), capturedC);
                    }
                }

                yield Unit.INSTANCE;
            }

            default -> {
                final View view = (HostView) captureA;
                final var value = (Listener2) captureB;
                final var thisRef = (SharedConfig) captureC;

                // The attach-state listener is detached from the view, and this branch's capture
                // is removed from the listener entries that listenersOf returns for the same view.
                view.removeOnAttachStateChangeListener(value);
                GeneralUtils.listenersOf(view).entries.remove(thisRef);

                yield Unit.INSTANCE;
            }
        };
    }
}
