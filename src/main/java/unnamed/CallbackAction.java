/*
 * Calls onStarted on the listener when action is 0 and onCancel for any other value, then returns
 * Unit.INSTANCE, so a single class covers both callbacks.
 */
package unnamed;

public final class CallbackAction implements Function0 {
    public final byte action;
    public final CallEventListener target;

    public CallbackAction(CallEventListener callEventListener, byte b) {
        this.action = b;
        this.target = callEventListener;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.target.onStarted();
                break;
            default:
                this.target.onCancel();
                break;
        }
        return Unit.INSTANCE;
    }
}
