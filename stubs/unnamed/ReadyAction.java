/*
 * Stand-in for the ComponentActivity callback that hands the activity's back presses to another
 * back dispatcher (gate).
 */
package unnamed;

public final class ReadyAction {
    public final ReadyGate gate;
    public final ActivityHost host;

    public ReadyAction(ReadyGate gate, ActivityHost host) {
        this.gate = gate;
        this.host = host;
    }

    public void handleOnBackPressed() {
        gate.onBackPressed();
    }
}
