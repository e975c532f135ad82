/*
 * Stand-in for the popup's DisposableEffect body: shows the popup with the current parameters when
 * it enters the composition; the returned handle dismisses it when it leaves.
 */
package unnamed;

public final class PopupDisposeLambda implements Function1 {
    public final PopupLayout popupLayout;
    public final Function0 onDismiss;
    public final PopupOptions options;
    public final String tag;
    public final LayoutDirection layoutDirection;

    public PopupDisposeLambda(PopupLayout popupLayout, Function0 onDismiss, PopupOptions options, String tag,
            LayoutDirection layoutDirection) {
        this.popupLayout = popupLayout;
        this.onDismiss = onDismiss;
        this.options = options;
        this.tag = tag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke(Object effectScope) {
        this.popupLayout.show();
        this.popupLayout.updateParameters(this.onDismiss, this.options, this.tag, this.layoutDirection);
        return (Function0) () -> {
            this.popupLayout.dismiss();
            return Unit.INSTANCE;
        };
    }
}
