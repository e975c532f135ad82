/*
 * Stand-in for ComponentActivity's default back action (kind 5): with nothing else to handle a
 * back press, the activity finishes.
 */
package unnamed;

public final class ReadyCallback implements Runnable {
    public final ActivityHost host;
    public final byte kind;

    public ReadyCallback(ActivityHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.finish();
    }
}
