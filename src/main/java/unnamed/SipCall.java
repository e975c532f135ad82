/*
 * Runs one SIP call leg on top of a pjsua2 call and moves its lifecycle work onto a shared worker
 * queue. The Session callbacks for setup, disconnect, end and key input never call pjsua2
 * directly. Each one wraps this call in a runnable with a byte selector and posts it to
 * PjsuaRuntime.worker, and the work is dropped when that queue has no handler. The helper methods
 * answer or hang up the live call and map a CallState to a SIP final status. Teardown goes through
 * release, which clears the shared fields first and then hands the native objects to the queue for
 * disposal.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.JbufState;
import org.pjsip.pjsua2.RtcpStat;
import org.pjsip.pjsua2.RtcpStreamStat;
import org.pjsip.pjsua2.StreamStat;

/**
 * SIP call session backed by a pjsua2 call.
 */
public final class SipCall extends Session {

    public long startTime;
    public long lastStatsTime = -1L;
    public final CallOwner owner;
    public CallListener call;
    /**
     * Cancelled in release with cancel(false), so a timeout task that is already running finishes
     * rather than being interrupted.
     */
    public ScheduledFuture<?> timeoutFuture;
    /**
     * The first reason wins: hangupCall sets this only while it is null, so a later hangup with a
     * different reason keeps the original one.
     */
    public CallState disconnectReason;
    public final CallStats stats;
    public AudioConference conference;
    public AudioMedia audioMedia;

    public SipCall(CallOwner owner, CallDirection type, Party peer, String forceContact, Integer priority,
            String sessionId) {
        super(sessionId, "sip", type, peer, forceContact, priority);
        this.owner = owner;
        this.stats = new CallStats((byte) 0);
    }

    // ---- Session overrides ----

    @Override
    public final void onSetup() {
        // Tasks are posted only while the queue has a handler.
        CallRingTimeoutTask task = new CallRingTimeoutTask(this, (byte) 1);
        // The handler is read once into a local, so the null check and the post use the same
        // value.
        PjsuaThreadManager queue = PjsuaRuntime.worker;
        WorkerLoop handler = queue.runtime;
        if (handler != null) {
            queue.enqueue(handler, task);
        }
    }

    @Override
    public final void disconnect(CallState reason) {
        // Disconnect is deferred like the other callbacks; DeferredTask receives this call, the
        // reason and the selector 26.
        DeferredTask task = new DeferredTask(this, reason, (byte) 26);
        PjsuaThreadManager queue = PjsuaRuntime.worker;
        WorkerLoop handler = queue.runtime;
        if (handler != null) {
            queue.enqueue(handler, task);
        }
    }

    @Override
    public final void onEnded() {
        CallRingTimeoutTask task = new CallRingTimeoutTask(this, (byte) 2);
        PjsuaThreadManager queue = PjsuaRuntime.worker;
        WorkerLoop handler = queue.runtime;
        if (handler != null) {
            queue.enqueue(handler, task);
        }
    }

    @Override
    public final void onKey(char key, int value) {
        // The key and its int value are captured at call time, so the queued task sees them even
        // if later keys arrive first.
        CharIntRunnable task = new CharIntRunnable(this, key, value, (byte) 1);
        PjsuaThreadManager queue = PjsuaRuntime.worker;
        WorkerLoop handler = queue.runtime;
        if (handler != null) {
            queue.enqueue(handler, task);
        }
    }

    // ---- Helper methods ----

    public static String formatStats(StreamStat stat) {
        // Builds one log line from a pjsua2 StreamStat: receive counters, jitter and IPDV as
        // mean/max, transmit packet count with the loss reported by the peer, round-trip time, and
        // jitter-buffer state. Microsecond values are divided by 1000 with integer division, so
        // 1500 usec prints as 1ms.
        RtcpStat rtcp = stat.getRtcp();
        RtcpStreamStat rx = rtcp.getRxStat();
        RtcpStreamStat tx = rtcp.getTxStat();
        JbufState jbuf = stat.getJbuf();
        return "rx[pkt=" + rx.getPkt() + " loss=" + rx.getLoss() + " discard=" + rx.getDiscard()
                + " dup=" + rx.getDup() + " reorder=" + rx.getReorder()
                + " jitter=" + rx.getJitterUsec().getMean() / 1000 + "/" + rx.getJitterUsec().getMax() / 1000 + "ms"
                + " ipdv=" + rtcp.getRxIpdvUsec().getMean() / 1000 + "/" + rtcp.getRxIpdvUsec().getMax() / 1000 + "ms]"
                + " tx[pkt=" + tx.getPkt() + " peerLoss=" + tx.getLoss() + "]"
                + " rtt=" + rtcp.getRttUsec().getMean() / 1000 + "ms"
                + " jbuf[delay=" + jbuf.getAvgDelayMsec() + "/" + jbuf.getMaxDelayMsec() + "ms"
                + " prefetch=" + jbuf.getPrefetch() + " size=" + jbuf.getSize()
                + " lost=" + jbuf.getLost() + " discard=" + jbuf.getDiscard() + " empty=" + jbuf.getEmpty() + "]";
    }

    public final void answerCall(CallListener target, int code) {
        // CallOpParam wraps native memory, so the finally block deletes it whether answer succeeds
        // or throws.
        CallOpParam prm = new CallOpParam();
        prm.setStatusCode(code);
        try {
            target.answer(prm);
        } catch (Exception e) {
            // A failure is only logged; the caller gets no signal and the session state does not
            // change.
            owner.logger.error("answer(" + code + ") failed: " + e.getMessage(), null);
        } finally {
            prm.delete();
        }
    }

    public final void hangupCall(CallState reason) {
        // With no live call there is nothing to signal, so the session simply moves to ENDED with
        // this reason.
        Call current = call;
        if (current == null) {
            endCall(reason, null);
            return;
        }
        if (disconnectReason == null) {
            disconnectReason = reason;
        }
        CallOpParam prm = new CallOpParam();
        // Only an inbound call that has not reached CONNECTED gets an explicit status code, and
        // the compareTo test depends on the declaration order of CallState2. Example: an
        // unanswered inbound call hung up with REJECTED sends 603 and with CANCELLED sends 487; an
        // answered or outbound call sends the param without a code.
        if (type == CallDirection.INBOUND && state.compareTo(CallState2.CONNECTED) < 0) {
            int code;
            switch (reason) {
                case NORMAL, NO_ANSWER, UNAVAILABLE -> code = 480; // Temporarily Unavailable
                case BUSY -> code = 486;            // Busy Here
                case REJECTED -> code = 603;        // Decline
                case NOT_FOUND -> code = 404;       // Not Found
                case FORBIDDEN -> code = 403;       // Forbidden
                case CANCELLED -> code = 487;       // Request Terminated
                case NETWORK_ERROR -> code = 503;   // Service Unavailable
                case INTERNAL_ERROR -> code = 500;  // Server Internal Error
                default -> {
                    // All ten CallState constants are listed above, so this branch runs only for a
                    // constant added later.
                    Fault.unreachable();
                    return;
                }
            }
            prm.setStatusCode(code);
        }
        try {
            current.hangup(prm);
        } catch (Exception e) {
            // If pjsua2 rejects the hangup, the session is released locally so it still ends and
            // frees its resources.
            release(reason);
        } finally {
            prm.delete();
        }
    }

    /**
     * Only logs the optional message and moves to ENDED; unlike release, it leaves the timeout,
     * call and media references untouched.
     */
    public final void endCall(CallState state, String message) {
        if (message != null) {
            owner.logger.info("call " + id + ": " + message);
        }
        setState(CallState2.ENDED, state);
    }

    public final void release(CallState state) {
        // Order matters here: cancel the timeout, detach the call, remove this session from the
        // owner's map, and null out the media fields, all before the state change. Code reacting
        // to ENDED therefore already sees the session detached.
        CallOwner owner = this.owner;
        Future<?> timeout = this.timeoutFuture;
        if (timeout != null) {
            timeout.cancel(false);
        }
        CallListener current = this.call;
        this.call = null;
        // values().remove removes the first map entry whose value equals this session, whatever
        // its key.
        owner.calls.values().remove(this);
        AudioConference conf = this.conference;
        AudioMedia media = this.audioMedia;
        this.conference = null;
        this.audioMedia = null;
        try {
            // The state change and the stats log sit in try, so the teardown below is posted even
            // if either one throws.
            setState(CallState2.ENDED, state);
            owner.logger.info("call " + id + " media " + stats.summary());
        } finally {
            // Hands the released resources to the worker queue.
            SwitchTask teardown = new SwitchTask((Object) media, conf, current, (byte) 9);
            PjsuaThreadManager queue = PjsuaRuntime.worker;
            WorkerLoop handler = queue.runtime;
            if (handler != null) {
                queue.enqueue(handler, teardown);
            }
        }
    }
}
