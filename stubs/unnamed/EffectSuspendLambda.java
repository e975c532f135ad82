/*
 * Stand-in for the popup's LaunchedEffect body: once the popup is in the composition, it places the
 * popup where its position provider puts it. It runs to completion without suspending.
 */
package unnamed;

public final class EffectSuspendLambda implements Function2 {
    public final PopupLayout popupLayout;
    public final Continuation completion;
    public final byte kind;

    public EffectSuspendLambda(PopupLayout popupLayout, Continuation completion, byte kind) {
        this.popupLayout = popupLayout;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.popupLayout.updatePosition();
        return Unit.INSTANCE;
    }
}
