/*
 * Stand-in for ComponentActivity's posted registration (kind 4): adds the callback that hands the
 * activity's back presses to gate, from the main thread.
 */
package unnamed;

public final class PostAction implements Runnable {
    public final ActivityHost host;
    public final ReadyGate gate;
    public final byte kind;

    public PostAction(ActivityHost host, ReadyGate gate, byte kind) {
        this.host = host;
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.dispatcher.addCallback(new ReadyAction(gate, host));
    }
}
