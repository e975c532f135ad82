/*
 * The timers of a client transaction, by kind: 1 resends the request while no response has come
 * (an INVITE stops at its first provisional response, other requests go on at 4 s at most, as
 * RFC 3261 timers A and E), 0 ends a transaction still open after 32 s by handing its callback a
 * null response, and 2 drops a completed transaction from the registrar.
 */
package unnamed;

public final class TransactionTimerTask implements Function0 {
    public final ClientTransaction transaction;
    public final byte kind;

    public TransactionTimerTask(ClientTransaction transaction, byte kind) {
        this.transaction = transaction;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ClientTransaction tx = this.transaction;
        SipRegistrar registrar = tx.registrar;
        switch (kind) {
            case 0:
                if (!tx.completed) {
                    tx.completed = true;
                    if (tx.retransmitTimer != null) {
                        tx.retransmitTimer.cancel(false);
                    }
                    registrar.removeTransaction(tx);
                    tx.onResponse.invoke(null);
                }
                break;
            case 1:
                if (!tx.completed && !(tx.isInvite && tx.provisionalReceived)) {
                    registrar.getTransport().send(tx.request, tx.remoteAddress);
                    tx.retransmitInterval = tx.isInvite ? tx.retransmitInterval * 2 : Math.min(tx.retransmitInterval * 2, 4000L);
                    tx.retransmitTimer = registrar.schedule(tx.retransmitInterval, new TransactionTimerTask(tx, (byte) 1));
                }
                break;
            default:
                registrar.removeTransaction(tx);
                break;
        }
        return Unit.INSTANCE;
    }
}
