/*
 * Tracks one outgoing SIP request. The constructor derives a branch id from the top Via branch and
 * the method. onResponse passes each provisional response and the first final response to the
 * transport. After a final response it schedules expiry after 32 seconds and, for INVITE, also a
 * task given a RetryTimer starting at T1.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.concurrent.ScheduledFuture;

/**
 * A client transaction. Records the final response, delivers responses and schedules the
 * retransmission task and the 32s transaction expiry.
 */
public final class SipClientTransaction {
    /**
     * T1 in milliseconds; it is both the first delay and the timer's starting delay.
     */
    static final long T1 = 500;

    public final SipRegistrar transport;
    public final SipRequest request;
    public final InetSocketAddress remoteAddress;
    public final String branchId;
    public final boolean isInvite;

    public CallStateAction lastSent;
    public boolean completed;
    public SipResponse finalResponse;
    public ScheduledFuture timeoutFuture;

    public SipClientTransaction(SipRegistrar transport, SipRequest request, InetSocketAddress remoteAddress) {
        String method = request.method;
        this.transport = transport;
        this.request = request;
        this.remoteAddress = remoteAddress;
        ViaHeader top = request.topVia();
        // A request without a Via header passes null as the branch to BranchIds.generate.
        this.branchId = TransactionKeys.of(top != null ? top.branch() : null, method);
        this.isInvite = method.equals("INVITE");
    }

    public final boolean isFinal() {
        SipResponse r = finalResponse;
        // A missing response counts as status 0, so both 'nothing yet' and 1xx are non-final.
        return (r != null ? r.statusCode : 0) >= 200;
    }

    public final void onResponse(SipResponse response) {
        if (isFinal()) {
            // Responses arriving after a final one are ignored.
            return;
        }
        // Provisional responses overwrite one another; only a status of 200 or more blocks what
        // follows. For example, after 180 then 200, a repeated 200 is dropped.
        finalResponse = response;
        transport.getTransport().send(response, remoteAddress);
        if (response.statusCode >= 200) {
            if (isInvite) {
                RetryTimer ackRetransmitter = new RetryTimer();
                ackRetransmitter.delayMillis = T1;
                // retransmission task, first run after T1
                timeoutFuture = transport.schedule(T1, new SwitchTask(this, response, ackRetransmitter, (byte) 10));
                // schedule transaction lifetime end
                transport.schedule(32000L, new ExpiryTask(this, (byte) 0));
            } else {
                // schedule transaction lifetime end
                transport.schedule(32000L, new ExpiryTask(this, (byte) 1));
            }
        }
    }
}
