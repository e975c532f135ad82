/*
 * One SIP request the stack sent and awaits responses for (a client transaction of RFC 3261). It
 * is stored in the registrar's transactions under id (top Via branch and method). The request is
 * resent by TransactionTimerTask kind 1 from retransmitInterval on, until a response arrives; the
 * 32 s timer (kind 0) ends it with a null response. Responses reach onResponse; an INVITE answered
 * with a final error keeps the ACK it sent in ack so a repeated answer gets the same ACK.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.concurrent.ScheduledFuture;

public final class ClientTransaction {
    public final SipRegistrar registrar;
    public final SipRequest request;
    public final InetSocketAddress remoteAddress;
    /**
     * Called with each provisional response, the final response, or null on timeout.
     */
    public final Function1 onResponse;
    public final String id;
    public final boolean isInvite;
    /**
     * T1 at first and doubled on every resend.
     */
    public long retransmitInterval;
    public boolean completed;
    public boolean provisionalReceived;
    public SipRequest ack;
    public ScheduledFuture retransmitTimer;
    public ScheduledFuture timeoutTimer;

    public ClientTransaction(SipRegistrar registrar, SipRequest request, InetSocketAddress remoteAddress, Function1 onResponse) {
        this.registrar = registrar;
        this.request = request;
        this.remoteAddress = remoteAddress;
        this.onResponse = onResponse;
        ViaHeader via = request.topVia();
        this.id = TransactionKeys.of(via != null ? via.branch() : null, request.method);
        this.isInvite = request.method.equals("INVITE");
        this.retransmitInterval = SipClientTransaction.T1;
    }
}
