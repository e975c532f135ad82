/*
 * Packs many small one-argument callbacks into one class. Each instance stores a kind byte and two
 * captured values, and invoke casts target, argument and the call's argument to whatever types
 * that kind expects before running its branch. If kind does not match the captured types, the call
 * fails with ClassCastException when it runs, not when the instance is built. Some branches create
 * further kind-tagged lambdas, so work passes from one instance to another, as kind 26 does with
 * kind 27 and kind 18 does with an inner instance.
 */
package unnamed;

import io.github.pelrebex.voicesipagent.app.AdbControlReceiver;

import java.io.File;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.regex.Matcher;

/**
 * A one-argument function whose behaviour is chosen by {@code kind}; {@code target} and
 * {@code argument} hold the values it captured.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * runs the default branch, which closes after running its action.
     */
    public final byte kind;
    /**
     * This and target are the captured values. Their meaning and required type depend on kind, and
     * invoke only casts them, with no other check.
     */
    public final Object argument;
    public final Object target;

    /**
     * Fixed to kind 28, which later turns the box and listener set into an EffectLambda.
     */
    public DispatchLambda(MutableBox box, ListenerSet listeners) {
        kind = 28;
        argument = box;
        this.target = listeners;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        // Stays null except on one path in kind 4, which returns it still null after
        // Failures.fail.
        EffectLambda result = null;
        // Used only by the default branch: when no shouldClose function was captured, the handle
        // is closed.
        boolean closeByDefault = true;
        switch (kind) {
            case 0:
                {
                    ListenerSet listeners = (ListenerSet) this.target;
                    Subscription subscription = (Subscription) argument;
                    Throwable cause = (Throwable) o;
                    // Kinds 0 and 13 are removal callbacks. Whatever Throwable arrives, including
                    // null, the captured entry is taken out of the listener set.
                    listeners.remove(subscription);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SettingsImport settingsImport = (SettingsImport) this.target;
                    File source = (File) argument;
                    SettingsStore store = (SettingsStore) o;
                    int marker = AdbControlReceiver.initMarker;
                    store.getClass();
                    // store.getClass() above throws NullPointerException for a null store before
                    // anything changes. The store is then updated through a reference to
                    // settingsImport.applyTo, so the import's values go through the store's own
                    // update call.
                    store.update(new MethodReference(1, settingsImport, SettingsImport.class, "applyTo",
                            "applyTo(Lio/github/example/voicesipagent/app/GatewaySettings;)Lio/github/example/voicesipagent/app/GatewaySettings;",
                            0, (byte) 1));
                    SimpleDateFormat format = Logger.TIME_FORMAT;
                    // With 12 entries and a source path of /data/s.json, this logs "importing 12
                    // settings from /data/s.json".
                    Logger.log("importing " + settingsImport.entries.size() + " settings from " + source.getPath(),
                            new NoArgLambda((byte) 15));
                    // The returned PairLambda holds both the import and the store.
                    return new PairLambda(settingsImport, store, (byte) 0);
                }
            case 2:
                {
                    StateOwner owner = (StateOwner) this.target;
                    ResultListener listener = (ResultListener) argument;
                    Scope scope = (Scope) o;
                    // Wraps the listener in a kind-1 ListenerLambda and binds it to the owner. The
                    // Scope argument is not consulted.
                    return new ListenerBinding(owner, new ListenerLambda(listener, (byte) 1));
                }
            case 3:
                {
                    PopupLayout layout = (PopupLayout) this.target;
                    ScrollDeltaCalculator provider = (ScrollDeltaCalculator) argument;
                    EffectScope scope = (EffectScope) o;
                    // The provider must be set before updatePosition so that the new position is
                    // computed with it. The kind-0 DisposeLambda is what the effect scope gets
                    // back.
                    layout.setPositionProvider(provider);
                    layout.updatePosition();
                    return new DisposeLambda((byte) 0);
                }
            case 4:
                {
                    EffectHost host = (EffectHost) this.target;
                    Registration registration = (Registration) argument;
                    EffectScope scope = (EffectScope) o;
                    TaskRunner runner = host.runner;
                    // If the host already has a runner, the registration's own task is queued
                    // directly. Otherwise a new ChainTask is built from the registration's
                    // listener chain, recorded in the chain's items and queued on the runner that
                    // the source supplies.
                    if (runner != null) {
                        TaskRunner.enqueue(runner, registration.task);
                    } else {
                        TaskRunnerSource source = host.runnerSource;
                        // When the host has neither a runner nor a source, Failures.fail is called
                        // and null is returned after it.
                        if (source == null) {
                            Failures.fail("Unreachable");
                            return result;
                        }
                        ListenerChain chain = registration.listeners;
                        chain.getClass();
                        ChainNode node = new ChainNode(chain, null);
                        ChainTask task = new ChainTask(chain, node);
                        // The task is added to chain.items before it is enqueued, so the chain
                        // already lists it when the runner first gets it.
                        chain.items.add(task);
                        TaskRunner.enqueue(source.get(), task);
                    }
                    // Both paths end here, so the scope receives an EffectLambda tied to this host
                    // and registration.
                    result = new EffectLambda(host, registration, (byte) 0);
                    return result;
                }
            case 5:
                {
                    MeasuredChild child = (MeasuredChild) this.target;
                    ShiftNode node = (ShiftNode) argument;
                    // Places the child at the node's stored offset. Kind 23 does the same using
                    // PositionNode.position.
                    PlacementContext.placeWithOffset((PlacementContext) o, child, node.offset);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    FillBrush brush = (FillBrush) this.target;
                    PathOutline outline = (PathOutline) argument;
                    ContentDrawer drawer = (ContentDrawer) o;
                    // Content is drawn first, so the outline from drawOutline lands on top of it.
                    // Kind 7 is the same except that the brush comes from a BorderSpec.
                    drawer.drawContent();
                    Drawer.drawOutline(drawer, brush, outline, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    BorderSpec border = (BorderSpec) this.target;
                    PathOutline outline = (PathOutline) argument;
                    ContentDrawer drawer = (ContentDrawer) o;
                    drawer.drawContent();
                    Drawer.drawOutline(drawer, border.brush, outline, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    TargetHolder holder = (TargetHolder) this.target;
                    PendingRequest request = (PendingRequest) argument;
                    Throwable cause = (Throwable) o;
                    ((RequestQueue) holder.target).cancel(request);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    GatewayCall manager = (GatewayCall) this.target;
                    String cellId = (String) argument;
                    Throwable error = (Throwable) o;
                    // getClass() throws NullPointerException for a null error. Only the simple
                    // class name goes into the warning, for example "cell c1 audio close failed:
                    // IOException".
                    error.getClass();
                    CellularGateway events = manager.gatewayManager;
                    String message = "cell " + cellId + " audio close failed: " + error.getClass().getSimpleName();
                    events.getClass();
                    events.logger.warn(message);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    GatewayCall manager = (GatewayCall) this.target;
                    SystemCompat cell = (SystemCompat) argument;
                    String value = (String) o;
                    value.getClass();
                    // The value is null-checked first. Posting to the manager's handler runs the
                    // kind-6 CellLambda on that handler's thread, not in the caller's thread.
                    manager.handler.post(new DispatchRunnable(manager, cell, value, (byte) 6));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    FieldFormatter reducer = (FieldFormatter) this.target;
                    Object key = argument;
                    GatewaySettings node = (GatewaySettings) o;
                    node.getClass();
                    // Applies the combiner to the node and then the key, in that order, and casts
                    // the result back, so the setter must return GatewaySettings.
                    return (GatewaySettings) reducer.type.invoke(node, key);
                }
            case 12:
                {
                    HighlightState state = (HighlightState) this.target;
                    PathOutline outline = (PathOutline) argument;
                    ContentDrawer drawer = (ContentDrawer) o;
                    drawer.drawContent();
                    // the highlight is drawn only while pressed or hovered
                    if ((Boolean) state.pressed.getValue() || (Boolean) state.hovered.getValue()) {
                        Drawer.drawOutlineAt(drawer, outline, 0L, 0L, 0.0F, null, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ListenerSet listeners = (ListenerSet) this.target;
                    Callback callback = (Callback) argument;
                    Throwable cause = (Throwable) o;
                    listeners.remove(callback);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    CallbackScheduler scheduler = (CallbackScheduler) this.target;
                    PendingTask task = (PendingTask) argument;
                    Throwable cause = (Throwable) o;
                    // The scheduled task is withdrawn by removing it from the scheduler's handler.
                    // The Throwable is ignored, so this runs on every completion.
                    scheduler.handler.removeCallbacks(task);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    IntHolder firstIndex = (IntHolder) this.target;
                    IntHolder endIndex = (IntHolder) argument;
                    RegexMatch match = (RegexMatch) o;
                    // remember where the first match starts and where the latest one ends
                    if (firstIndex.value == -1) {
                        Matcher matcher = match.matcher;
                        // A value of -1 means no match has been seen yet, so firstIndex is set
                        // only from the first match while endIndex is overwritten on every match.
                        // For example, matches with start/end 2/5 and then 8/12 leave firstIndex
                        // at 2 and endIndex at 12.
                        firstIndex.value = Ranges.until(matcher.start(), matcher.end()).first;
                    }
                    Matcher matcher = match.matcher;
                    endIndex.value = Ranges.until(matcher.start(), matcher.end()).last + 1;
                    // Returns an empty string for every match.
                    return "";
                }
            case 16:
                {
                    ValueRecorder recorder = (ValueRecorder) this.target;
                    RecordKey key = (RecordKey) argument;
                    // Appends one record per call, pairing the incoming value with the captured
                    // key, so repeated values are all kept.
                    recorder.records.add(new RecordedValue(o, key));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    OffsetSpec spec = (OffsetSpec) this.target;
                    MeasuredChild child = (MeasuredChild) argument;
                    PlacementContext placement = (PlacementContext) o;
                    boolean rtlAware = spec.rtlAware;
                    float x = spec.x;
                    // Both coordinates are rounded to whole pixels through the placement context,
                    // and rtlAware chooses placeRelative over place.
                    if (rtlAware) {
                        PlacementContext.placeRelative(placement, child, placement.roundToPx(x), placement.roundToPx(spec.y));
                    } else {
                        PlacementContext.place(placement, child, placement.roundToPx(x), placement.roundToPx(spec.y));
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    DispatchLambda inner = (DispatchLambda) this.target;
                    ClosingSession session = (ClosingSession) argument;
                    String line = (String) o;
                    line.getClass();
                    try {
                        // The inner lambda runs first. The finally block then always closes the
                        // session's resource, and a failure from close is swallowed so it cannot
                        // replace an exception thrown by the inner call.
                        inner.invoke(line);
                    } finally {
                        session.getClass();
                        try {
                            session.resource.close();
                        } catch (Throwable ignored) {}
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ValueSink sink = (ValueSink) this.target;
                    ValueListener listener = (ValueListener) argument;
                    // The sink always receives the value first. The listener is optional and, when
                    // present, is told after the sink.
                    sink.push(o);
                    if (listener != null) {
                        listener.onValue(o);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Runner runner = (Runner) this.target;
                    Throwable closeCause = (Throwable) argument;
                    Throwable cause = (Throwable) o;
                    // Under the runner's lock, a CancellationException cause is dropped and any
                    // other non-null cause is attached to closeCause as suppressed. When
                    // closeCause is null the cause is discarded. The state then moves to ShutDown
                    // only if it is still null, so an existing state is left as it was.
                    synchronized (runner.lock) {
                        if (closeCause != null) {
                            if (cause != null) {
                                if (cause instanceof CancellationException) {
                                    cause = null;
                                }
                                if (cause != null) {
                                    Throwables.addSuppressed(closeCause, cause);
                                }
                            }
                        } else {
                            closeCause = null;
                        }
                        runner.closeCause = closeCause;
                        StateCell state = runner.state;
                        RunnerState shutDown = RunnerState.ShutDown;
                        state.getClass();
                        state.compareAndSet(null, shutDown);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    TransitionHolder holder = (TransitionHolder) this.target;
                    StateValue from = (StateValue) argument;
                    StateValue to = (StateValue) o;
                    // Each call publishes a new ValueChange from the captured earlier value to the
                    // incoming one.
                    ValueChange change = new ValueChange(from, to);
                    holder.current.setValue(change);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ScrollDispatcher dispatcher = (ScrollDispatcher) this.target;
                    ScrollConfig config = (ScrollConfig) argument;
                    ScrollEvent event = (ScrollEvent) o;
                    // A reversed event flips the sign. The delta is copied in one of two forms
                    // depending on whether the axis is horizontal, then scaled by the sign and
                    // passed to scrollBy.
                    float sign = event.reversed ? -1.0F : 1.0F;
                    long delta = event.delta;
                    dispatcher.scrollBy(Offsets.times(config.axis == Axis.Horizontal
                            ? Offsets.copy(delta, 0.0F, 1) : Offsets.copy(delta, 0.0F, 2), sign), 1);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    MeasuredChild child = (MeasuredChild) this.target;
                    PositionNode node = (PositionNode) argument;
                    PlacementContext.placeWithOffset((PlacementContext) o, child, node.position);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // handles a response to the pending INVITE
                    CallState reason = CallState.UNAVAILABLE;
                    // reason starts as UNAVAILABLE and stays that way for any failure code not
                    // matched further down.
                    CallState internalError = CallState.INTERNAL_ERROR;
                    CallState networkError = CallState.NETWORK_ERROR;
                    CallState2 ended = CallState2.ENDED;
                    SipCallSession call = (SipCallSession) this.target;
                    SipRequest request = (SipRequest) argument;
                    SipResponse response = (SipResponse) o;
                    // A response is acted on only if it belongs to the INVITE currently pending on
                    // the call. Late responses to an earlier INVITE, such as one that an
                    // authenticated retry replaced, fall through untouched.
                    if (request == call.lastInvite) {
                        // A null response is treated as a transport failure: the call ends with
                        // NETWORK_ERROR and is released.
                        if (response == null) {
                            call.terminateCall(networkError);
                            call.cleanup();
                        } else if (response.isProvisional()) {
                            if (call.pendingCancel && !call.cancelSent) call.sendCancel();
                            // Codes above 100, such as 180 or 183, take the remote tag from the To
                            // header when it has one. A 100 leaves remoteTag alone.
                            if (response.statusCode > 100) {
                                NameAddr to = response.to();
                                if (to != null) {
                                    String tag = to.tag();
                                    if (tag != null) {
                                        call.remoteUser = tag;
                                    }
                                }
                            }
                            // Early media starts at most once per INVITE attempt, because
                            // earlyMediaStarted is reset only before an authenticated retry.
                            if (call.earlyMediaWanted && !call.earlyMediaStarted) {
                                call.startEarlyMedia();
                            }
                            int code = response.statusCode;
                            // Only 180 and 183 move the call to RINGING, and never after it has
                            // ended.
                            if ((code == 180 || code == 183) && call.state != ended) {
                                call.setState(CallState2.RINGING, null);
                            }
                        } else if (response.isSuccess()) {
                            NameAddr to = response.to();
                            // Unlike the provisional branch, which only stores a non-null tag,
                            // success replaces remoteTag even with null.
                            call.remoteUser = to != null ? to.tag() : null;
                            String contact = response.headers.get("Contact");
                            if (contact != null) {
                                NameAddr contactAddress = GeneralUtils.parseContentType(contact);
                                if (contactAddress != null) {
                                    call.remoteTarget = contactAddress.uri;
                                }
                            }
                            // The route set is the Record-Route values in reverse order, which is
                            // how the calling side of a SIP dialog uses them. With zero or one
                            // entry, reversing changes nothing, so a plain copy is made.
                            Collection collection = response.headers.getAll("Record-Route");
                            List list;
                            if (collection.size() <= 1) {
                                list = CollectionUtils.toList(collection);
                            } else {
                                list = CollectionUtils.toMutableList(collection);
                                Collections.reverse(list);
                            }
                            call.extraHeaders = list;
                            CSeq cseqHeader = response.cseq();
                            // The ACK reuses the CSeq number from the response and falls back to
                            // the call's own counter when the header is missing.
                            long cseq = cseqHeader != null ? cseqHeader.number : call.cseq;
                            SipRegistrar client = call.stack;
                            String remoteTarget = call.remoteTarget;
                            // remoteTarget, localUri, remoteUri and the client's serverAddr must
                            // all be set by now. For whichever one is missing,
                            // Objects2.throwUninitialized is called and the branch throws.
                            if (remoteTarget == null) {
                                Objects2.throwUninitialized("remoteTarget");
                                throw null;
                            }
                            NameAddr localUri = call.localUri;
                            if (localUri == null) {
                                Objects2.throwUninitialized("localUri");
                                throw null;
                            }
                            NameAddr from = localUri.withTag(call.localDomain);
                            String remoteTag = call.remoteUser;
                            NameAddr remoteUri = call.remoteUri;
                            // The To side of the ACK carries the remote tag when one is known;
                            // otherwise it is the bare remote URI.
                            if (remoteTag != null) {
                                if (remoteUri == null) {
                                    Objects2.throwUninitialized("remoteUri");
                                    throw null;
                                }
                                remoteUri = remoteUri.withTag(remoteTag);
                            } else if (remoteUri == null) {
                                Objects2.throwUninitialized("remoteUri");
                                throw null;
                            }
                            SipRequest ack = SipRegistrar.createRequest(client, "ACK", remoteTarget, from, remoteUri,
                                    call.callId, cseq, call.extraHeaders, 128);
                            // User-Agent is removed from the built ACK before the ACK is stored on
                            // the call and sent to the server address.
                            ack.headers.remove("User-Agent");
                            call.ack = ack;
                            SipRegistrar sender = call.stack;
                            UdpTransport transport = sender.getTransport();
                            InetSocketAddress serverAddr = sender.serverAddr;
                            if (serverAddr == null) {
                                Objects2.throwUninitialized("serverAddr");
                                throw null;
                            }
                            transport.send(ack, serverAddr);
                            // If the call ended while the INVITE was outstanding, the dialog that
                            // was just accepted is torn down with BYE right after the ACK.
                            if (call.state == ended) {
                                call.sendBye();
                            } else {
                                SdpAudio answer = SdpAudio.parse(response.body());
                                AudioCodec codec;
                                if (answer != null) {
                                    codec = answer.findCodec();
                                } else {
                                    codec = null;
                                }
                                // Needs both an SDP answer and a codec from it. The setup timeout
                                // is then cancelled without interrupting, media starts, and the
                                // call is marked CONNECTED before listeners receive
                                // connectedEvent.
                                if (answer != null && codec != null) {
                                    Future future = call.retryTask;
                                    if (future != null) {
                                        future.cancel(false);
                                    }
                                    call.startMedia(SipCallSession.buildMediaAddress(answer, codec));
                                    call.logger.info(Formatting.concat("call ", call.id, " connected (", codec.name(), ")"));
                                    call.setState(CallState2.CONNECTED, null);
                                    call.setAudioRoute(call.rtpSession);
                                } else {
                                    // Without a usable answer, the already-accepted call is hung
                                    // up with BYE and ended as INTERNAL_ERROR.
                                    call.logger.error("call " + call.id + ": unusable SDP answer", null);
                                    call.sendBye();
                                    call.terminateCall(internalError);
                                }
                            }
                        } else {
                            int code = response.statusCode;
                            SettingGroup auth;
                            // 401 and 407 challenges are retried at most twice. The counter is
                            // bumped only for these codes, so attempts 0 and 1 retry and a third
                            // challenge falls through to FORBIDDEN. A retry also needs the call
                            // not to have ended and the client to return credentials.
                            if ((code == 401 || code == 407) && call.retryCount++ < 2 && call.state != ended
                                    && (auth = call.stack.buildAuthorization(response, "INVITE", request.requestUri)) != null) {
                                                                call.earlyMediaStarted = false;
                                call.sendInvite(auth, null);
                            } else {
                                call.logger.info("call " + call.id + " failed: " + response.statusCode + " " + response.reasonPhrase);
                                int status = response.statusCode;
                                // Codes map to end reasons as follows. 486 and 600 give BUSY, 408
                                // NO_ANSWER, 487 CANCELLED and 603 REJECTED. 404, 484 and 604 give
                                // NOT_FOUND, and 401, 403 and 407 give FORBIDDEN. 500 gives
                                // INTERNAL_ERROR and other 5xx codes such as 503 give
                                // NETWORK_ERROR. 480 and any unlisted code, such as 302, keep
                                // UNAVAILABLE.
                                if (status != 486 && status != 600) {
                                    if (status == 408) {
                                        reason = CallState.NO_ANSWER;
                                    } else if (status != 480) {
                                        if (status == 487) {
                                            reason = CallState.CANCELLED;
                                        } else if (status == 603) {
                                            reason = CallState.REJECTED;
                                        } else if (status != 404 && status != 484 && status != 604) {
                                            if (status != 401 && status != 403 && status != 407) {
                                                if (status == 500) {
                                                    reason = internalError;
                                                } else if (500 <= status && status < 600) {
                                                    reason = networkError;
                                                }
                                            } else {
                                                reason = CallState.FORBIDDEN;
                                            }
                                        } else {
                                            reason = CallState.NOT_FOUND;
                                        }
                                    }
                                } else {
                                    reason = CallState.BUSY;
                                }
                                // Every failure reaching here both ends the call with the mapped
                                // reason and releases it.
                                call.terminateCall(reason);
                                call.cleanup();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // scales both packed floats by the current factor and stores them only when they change
                    FloatState factor = (FloatState) this.target;
                    MutableBox box = (MutableBox) argument;
                    PackedFloats source = (PackedFloats) o;
                    float floatValue = ((Number) factor.getValue()).floatValue();
                    // The high 32 bits hold the first float and the low 32 bits the second. For
                    // example, a source of (2.0, 3.0) with a factor of 0.5 gives (1.0, 1.5).
                    float first = Float.intBitsToFloat((int) (source.packed >> 32)) * floatValue;
                    float second = Float.intBitsToFloat((int) (source.packed & 0xffffffffL)) * floatValue;
                    // The comparison uses float !=, so a NaN component always counts as changed
                    // and causes a write.
                    if (Float.intBitsToFloat((int) (((PackedFloats) box.getValue()).packed >> 32)) != first
                            || Float.intBitsToFloat((int) (((PackedFloats) box.getValue()).packed & 0xffffffffL)) != second) {
                        // Masking the low word stops the sign extension of the second float's bits
                        // from overwriting the first float in the high word.
                        long packed = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                        box.setValue(new PackedFloats(packed));
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ShapeSpec shape = (ShapeSpec) this.target;
                    ColorHolder color = (ColorHolder) argument;
                    DrawCacheScope scope = (DrawCacheScope) o;
                    // The outline is built here from the scope's size and layout direction. It is
                    // then handed to a kind-27 lambda, which onDraw receives wrapped in a kind-13
                    // DrawLambda.
                    OutlineShape outline = shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope);
                    DispatchLambda draw = new DispatchLambda(outline, color, (byte) 27);
                    return scope.onDraw(new DrawLambda(draw, (byte) 13));
                }
            case 27:
                {
                    OutlineShape outline = (OutlineShape) this.target;
                    ColorHolder color = (ColorHolder) argument;
                    // The colour is read from color.ref on each invocation, so a new colour is
                    // used without rebuilding the outline.
                    Outlines.drawFilled((Drawer) o, outline, ((ColorValue) color.ref.get()).argb);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    MutableBox box = (MutableBox) argument;
                    ListenerSet listeners = (ListenerSet) this.target;
                    EffectScope scope = (EffectScope) o;
                    // Only captures the box and listener set into a kind-1 EffectLambda; the
                    // effect scope is not used.
                    return new EffectLambda(box, listeners, (byte) 1);
                }
            default:
                {
                    // Any kind not matched above ends up here. The action runs first and the
                    // handle is closed afterwards unless shouldClose returns false. If the action
                    // throws, the handle is not closed.
                    Function0 action = (Function0) this.target;
                    Function0 shouldClose = (Function0) argument;
                    ClosableHandle handle = (ClosableHandle) o;
                    action.invoke();
                    if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : closeByDefault) {
                        handle.close();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixed to kind 25. Only state, as target, and box, as argument, are captured.
     */
    public DispatchLambda(AnimationOwner owner, AnimatedFloatState state, MutableBox box) {
        kind = 25;
        this.target = state;
        argument = box;
    }

    /**
     * General form: the caller must pair kind with a target and argument of the types that branch
     * casts to.
     */
    public DispatchLambda(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
