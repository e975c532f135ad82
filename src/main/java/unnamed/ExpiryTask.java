/*
 * Ends a server transaction 32 s after its final response, by kind: 0 is an INVITE, whose
 * response retransmission stops and, when no ACK ever came, whose lastSent action runs; 1 is any
 * other request. Either way the transaction leaves the registrar's map.
 */
package unnamed;

public final class ExpiryTask implements Function0 {
    public final SipClientTransaction transaction;
    public final byte kind;

    public ExpiryTask(SipClientTransaction transaction, byte kind) {
        this.transaction = transaction;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SipClientTransaction tx = this.transaction;
        if (kind == 0 && !tx.completed) {
            tx.completed = true;
            if (tx.timeoutFuture != null) {
                tx.timeoutFuture.cancel(false);
            }
            if (tx.lastSent != null) {
                tx.lastSent.invoke();
            }
        }
        if (tx.transport.dialogs.get(tx.branchId) == tx) {
            tx.transport.dialogs.remove(tx.branchId);
        }
        return Unit.INSTANCE;
    }
}
