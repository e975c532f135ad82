/*
 * A posted step chosen by kind: 3 hangs up every cellular leg of a gateway that has become not
 * ready, naming the status as the reason; 6 runs a queued action against the GatewayManager.
 */
package unnamed;

public final class Unit4 implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public Unit4(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((CellularGateway) first).hangUpAll((String) second);
        } else {
            ((Function1) first).invoke(second);
        }
    }
}
