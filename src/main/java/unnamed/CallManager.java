/*
 * Keeps at most one bridged call: routeCall checks a leg arriving on one gateway, dials the other
 * gateway and stores the pair as activeCall. updateCallState moves that call forward from the two
 * legs' states, answering the caller, starting and cancelling timeouts, building or dropping the
 * media bridge, and handing off to endCall when either leg ends. endCall clears activeCall first,
 * so every method that compares activeCall with its argument ignores a call once it has ended.
 * Timeouts and submitted tasks share one scheduler thread, and listeners get each change on their
 * own executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Bridges a call arriving on one gateway to the other one and keeps both legs and their media in step.
 */
public final class CallManager {
    public final CallGateway callerAccount;
    public final CallGateway calleeAccount;
    public final CallerRoute callerRoute;
    public final CallerRoute calleeRoute;
    public final GatewayConfig policy;
    public final CallerRoute fallbackRoute;
    public final EventLog logger;
    /**
     * One worker thread; cancelled timeouts are removed at once, and nothing delayed or periodic
     * runs after shutdown.
     */
    public final ScheduledThreadPoolExecutor scheduler;
    public final CopyOnWriteArrayList listeners;
    public final AtomicBoolean started;
    /**
     * Starts at 1 and grows by one for each call that routeCall creates.
     */
    public int nextCallId;
    /**
     * Volatile, so a call set or cleared on one thread is seen by the threads that check it; null
     * means idle.
     */
    public volatile BridgedCall activeCall;

    public CallManager(CallGateway callerAccount,
                       CallGateway calleeAccount,
                       CallerRoute callerRoute,
                       CallerRoute calleeRoute,
                       GatewayConfig policy,
                       CallerRoute fallbackRoute,
                       EventLog logger) {
        this.callerAccount = callerAccount;
        this.calleeAccount = calleeAccount;
        this.callerRoute = callerRoute;
        this.calleeRoute = calleeRoute;
        this.policy = policy;
        this.fallbackRoute = fallbackRoute;
        this.logger = logger;
        ScheduledThreadPoolExecutor scheduler =
                new ScheduledThreadPoolExecutor(1,
                                                new ThreadFactoryImpl((byte) 0));
        scheduler.setRemoveOnCancelPolicy(true);
        scheduler.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        scheduler.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
        this.scheduler = scheduler;
        this.listeners = new CopyOnWriteArrayList();
        this.started = new AtomicBoolean(false);
        this.nextCallId = 1;
    }

    /**
     * Ends the active call: cancels its timers, stops the media bridge and disconnects both legs.
     */
    public void endCall(BridgedCall call, CallState reason) {
        // The identity check makes endCall idempotent: a second call for the same call, or one for
        // a call no longer active, does nothing.
        if (this.activeCall != call) {
            return;
        }
        // Cleared before the teardown, so any updateCallState or endCall for this call made during
        // the disconnects below returns at once.
        this.activeCall = null;
        call.endedAt = System.currentTimeMillis();
        Future future = call.setupTimeout;
        if (future != null) {
            // cancel(false) does not interrupt a timeout that is already running.
            future.cancel(false);
        }
        Future future2 = call.mediaTimeout;
        if (future2 != null) {
            future2.cancel(false);
        }
        MediaBridge bridge = call.bridge;
        if (bridge != null) {
            // Detaching the clock listener and stopping the ticker halts both ways the bridge can
            // be driven.
            AudioRoute route = bridge.clock;
            if (route != null) {
                route.setCallback(null);
            }
            ExecutorService executor = bridge.ticker;
            if (executor != null) {
                executor.shutdownNow();
            }
            bridge.ticker = null;
        }
        call.bridge = null;
        // Only legs not yet ENDED are disconnected, so a leg that ended on its own is not
        // disconnected again.
        if (call.caller.state != CallState2.ENDED) {
            call.caller.disconnect(reason);
        }
        Session direction = call.callee;
        if (direction != null) {
            if (direction.state != CallState2.ENDED) {
                if (reason == CallState.CANCELLED) {
                    reason = CallState.CANCELLED;
                }
                direction.disconnect(reason);
            }
        }
        this.logger.log(call + " ended: " + reason);
        notifyListeners(call);
    }

    public void notifyListeners(BridgedCall call) {
        for (CallCreateHandler pair : (CopyOnWriteArrayList<CallCreateHandler>) this.listeners) {
            GatewayManager client = pair.client;
            CallManager manager = pair.manager;
            String summary = null;
            // A summary is built only while the call is open; for an ended call the task gets
            // null.
            if (call.endedAt == null) {
                Session other = call.callee;
                StringBuilder sb =
                        new StringBuilder(String.valueOf(call.sourceName));
                // For example, source A with caller state RINGING and no callee yields "A: <masked
                // number> RINGING -> null NEW".
                sb.append(": ")
                        .append(NumberMasking.mask(call.caller.mode.number))
                        .append(" ").append(call.caller.state);
                sb.append(" -> ");
                sb.append(other != null ? other.label : null);
                sb.append(" ");
                sb.append(
                        other != null && other.state != null ? other.state : CallState2.NEW);
                summary = sb.toString();
            }
            // Each listener's work runs on its client's executor, not on the calling thread.
            client.executor.execute(new ConnectionTask(
                    client, manager, call, summary, (byte) 1));
        }
    }

    /**
     * Routes a leg arriving on {@code source} to {@code target}, unless a call is already active,
     * no number can be found or the number may not be dialed.
     */
    public void routeCall(Session incoming, CallGateway source,
                          CallGateway target, CallerRoute route) {
        // refusal begins as FORBIDDEN and is cleared only when the number passes every check, so a
        // prefix mismatch is refused with FORBIDDEN.
        CallState refusal = CallState.FORBIDDEN;
        BridgedCall active = this.activeCall;
        if (active != null) {
            BusyPolicy busyPolicy = this.policy.busyPolicy;
            String name = source.getName();
            this.logger.log("busy with " + active + "; " + busyPolicy + " new " + name + " call");
            // The new leg is refused with BUSY when the policy is REJECT or it comes from
            // calleeAccount; otherwise it is returned untouched and no call is created.
            if (this.policy.busyPolicy != BusyPolicy.REJECT && source != this.calleeAccount) {
                return;
            }
            incoming.disconnect(CallState.BUSY);
            return;
        }
        String number;
        // Kind 2 carries a fixed number to dial; every other kind carries an AccountInfo, and the
        // number the caller dialed is used.
        switch (route.kind) {
            case 2:
                number = (String) route.target;
                break;
            default: {
                GatewaySettings account = (GatewaySettings) route.target;
                number = incoming.dialedNumber;
                // a call to the account's own number has no route
                if (number == null || number.equals(account.username)) {
                    number = null;
                }
                break;
            }
        }
        // A null or empty number ends at the NOT_FOUND refusal below.
        if (number != null && number.length() != 0) {
            // Only calls dialed out through callerAccount are checked for readiness, emergency
            // numbers and prefixes; calls toward calleeAccount skip these checks.
            if (target == this.callerAccount) {
                GatewayManager manager = (GatewayManager) this.fallbackRoute.target;
                CallState blocked;
                // Checks run in order: cellular not ready gives UNAVAILABLE, an emergency number
                // gives FORBIDDEN, and only then are prefixes tested.
                if (!manager.callSession.status.ready) {
                    blocked = CallState.UNAVAILABLE;
                } else {
                    CellularGateway cellular = manager.callSession;
                    boolean emergency = true;
                    try {
                        emergency = cellular.telephonyManager.isEmergencyNumber(number);
                    } catch (Exception e) {
                        // a number that cannot be checked is treated as an emergency number
                    }
                    if (emergency) {
                        blocked = refusal;
                    } else {
                        blocked = null;
                    }
                }
                if (blocked == null) {
                    // with prefixes configured, only numbers starting with one of them may be dialed
                    List prefixes = this.policy.allowedDialPrefixes;
                    // For example, with prefixes {"00"} the number "123" matches none and is
                    // refused with FORBIDDEN, while an empty list lets every number through.
                    if (prefixes.isEmpty()) {
                        refusal = null;
                    } else {
                        for (Object prefix : prefixes) {
                            if (number.startsWith((String) prefix)) {
                                refusal = null;
                                break;
                            }
                        }
                    }
                } else {
                    refusal = blocked;
                }
                if (refusal != null) {
                    this.logger.log("refusing to dial " + NumberMasking.mask(number) + " on "
                                    + target.getName() + ": " + refusal);
                    incoming.disconnect(refusal);
                    return;
                }
            }
            // activeCall is set before dialing, so a leg arriving meanwhile is treated as busy.
            BridgedCall call = new BridgedCall(this.nextCallId++, source.getName(), incoming);
            this.activeCall = call;
            LegListener incomingListener = new LegListener(this, call, true);
            incoming.listeners.addIfAbsent(incomingListener);
            String sourceName = source.getName();
            String from = NumberMasking.mask(incoming.mode.number);
            String targetName = target.getName();
            String to = NumberMasking.mask(number);
            Number line = incoming.line;
            // Empty when the incoming leg has no line.
            String lineText = line != null ? Formatting.withPrefix(line.intValue(), " line ") : "";
            this.logger.log(call + ": " + sourceName + " " + from + " -> " + targetName + " " + to + lineText);
            Session outgoing = call.callee = target.placeOutboundCall(number, incoming.mode, incoming.line);
            LegListener outgoingListener = new LegListener(this, call, false);
            outgoing.listeners.addIfAbsent(outgoingListener);
            // Unless both legs connect within 45 s, TimeoutRunnable kind 0 fires; it is cancelled
            // when both connect or when the call ends.
            call.setupTimeout = this.scheduler.schedule(
                    new TimeoutRunnable(this, call, (byte) 0), 45000L, TimeUnit.MILLISECONDS);
            updateCallState(call);
            notifyListeners(call);
            return;
        }
        this.logger.log("no route for " + source.getName() + " call to "
                        + NumberMasking.mask(incoming.dialedNumber));
        incoming.disconnect(CallState.NOT_FOUND);
    }

    public boolean submitTask(Function0 runnable) {
        try {
            // The task runs on the scheduler thread, the same one that runs timeouts, wrapped in
            // ProcessReader; a rejected submission gives false instead of an exception.
            this.scheduler.execute(new ProcessReader(
                    runnable, this, (byte) 2));
            return true;
        } catch (RejectedExecutionException ignored) {
            return false;
        }
    }

    public void updateCallState(BridgedCall call) {
        CallState reason;
        // Updates for a call that is no longer active, or whose callee leg does not exist yet, are
        // ignored.
        if (this.activeCall != call) {
            return;
        }
        Session caller = call.caller;
        Session callee = call.callee;
        if (callee == null) {
            return;
        }
        if (caller.state == CallState2.ENDED
                || callee.state == CallState2.ENDED) {
            // End reason: caller ended gives NORMAL if the call had connected, else CANCELLED;
            // callee ended after connecting gives NORMAL; callee ended before connecting gives its
            // own disconnectReason, or UNAVAILABLE when it has none.
            Long answer = call.connectedAt;
            if (caller.state == CallState2.ENDED) {
                reason = answer != null ? CallState.NORMAL
                                        : CallState.CANCELLED;
            } else if (answer != null) {
                reason = CallState.NORMAL;
            } else {
                reason = callee.disconnectReason;
                if (reason == null) {
                    reason = CallState.UNAVAILABLE;
                }
            }
            endCall(call, reason);
            return;
        }
        boolean calleeAlerting = callee.state == CallState2.PROCEEDING
                                 || callee.state == CallState2.RINGING;
        // While the callee is proceeding or ringing, a caller still PROCEEDING gets onEnded
        // called, and this repeats on every update while both states hold.
        if (calleeAlerting) {
            boolean callerProceeding = caller.state == CallState2.PROCEEDING;
            if (callerProceeding) {
                caller.onEnded();
            }
        }
        if (callee.state == CallState2.CONNECTED
                && caller.state.compareTo(CallState2.CONNECTED) < 0) {
            // callerAnswered makes onSetup run once, even though later updates may still find the
            // caller before CONNECTED in CallState2's declaration order.
            if (!call.callerAnswered) {
                call.callerAnswered = true;
                caller.onSetup();
            }
        }
        if (caller.state == CallState2.CONNECTED) {
            if (callee.state == CallState2.CONNECTED) {
                // connectedAt is set only once; the 45 s setup timeout is then replaced by an 8 s
                // media timeout that the bridge must beat.
                if (call.connectedAt == null) {
                    call.connectedAt = System.currentTimeMillis();
                    Future ringTimeout = call.setupTimeout;
                    if (ringTimeout != null) {
                        ringTimeout.cancel(false);
                    }
                    this.logger.log(call + ": both legs connected");
                    ScheduledThreadPoolExecutor scheduler = this.scheduler;
                    TimeoutRunnable runnable = new TimeoutRunnable(
                            this, call, (byte) 1);
                    call.mediaTimeout = scheduler.schedule(
                            runnable, 8000L, TimeUnit.MILLISECONDS);
                }
                AudioRoute d_route = caller.audioRoute;
                AudioRoute e_route = callee.audioRoute;
                if (call.bridge == null) {
                    if (d_route != null) {
                        if (e_route != null) {
                            // Both endpoints must report equal formats; a mismatch ends the call
                            // with INTERNAL_ERROR instead of bridging.
                            boolean fmt_equal =
                                    Objects2.areEqual(d_route.getFormat(),
                                          e_route.getFormat());
                            if (!fmt_equal) {
                                PcmFormat fmt_f = d_route.getFormat();
                                PcmFormat fmt_e = e_route.getFormat();
                                this.logger.log(call
                                                + ": incompatible media formats "
                                                + fmt_f + " / " + fmt_e);
                                endCall(call, CallState.INTERNAL_ERROR);
                                return;
                            }
                            MediaBridge bridge =
                                    new MediaBridge(d_route, e_route);
                            // A bridge with a clock endpoint is driven through that endpoint's
                            // listener; without one, the thread kept in bridge.ticker drives it,
                            // and teardown must shut that thread down.
                            AudioRoute e_route2 = bridge.clock;
                            if (e_route2 != null) {
                                e_route2.setCallback(new RoleRequestAction(
                                        bridge, (byte) 5));
                            } else {
                                // no endpoint drives the bridge, so poll it every 20 ms
                                ScheduledExecutorService executor =
                                        Executors
                                                .newSingleThreadScheduledExecutor(
                                                        new ThreadFactoryImpl(
                                                                (byte) 3));
                                executor.scheduleAtFixedRate(
                                        new TaskRunner(
                                                bridge, (byte) 9),
                                        0, 20,
                                        TimeUnit.MILLISECONDS);
                                bridge.ticker = executor;
                            }
                            call.bridge = bridge;
                            // Building the bridge cancels the 8 s media timeout; the method
                            // returns here, so the teardown check below waits for a later update.
                            Future answerTimeout = call.mediaTimeout;
                            if (answerTimeout != null) {
                                answerTimeout.cancel(false);
                            }
                            this.logger.log(call + ": media bridged");
                            return;
                        }
                    }
                }
                // If either leg loses its audio route, the bridge is torn down as in endCall and
                // call.bridge left null, so a later update with both routes builds a new one.
                if (call.bridge != null) {
                    if (d_route == null || e_route == null) {
                        MediaBridge staleBridge = call.bridge;
                        AudioRoute clock = staleBridge.clock;
                        if (clock != null) {
                            clock.setCallback(null);
                        }
                        ExecutorService ticker = staleBridge.ticker;
                        if (ticker != null) {
                            ticker.shutdownNow();
                        }
                        staleBridge.ticker = null;
                        call.bridge = null;
                    }
                }
            }
        }
    }
}
