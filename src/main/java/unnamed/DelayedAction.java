/*
 * A Runnable posted on a Handler that runs a no-argument function (kind 3), e.g. the next DTMF step
 * of a cellular call.
 */
package unnamed;

public final class DelayedAction implements Runnable {
    public final Function0 action;
    public final byte kind;

    public DelayedAction(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
