/*
 * Stand-in for the popup's SideEffect body: after each applied composition, pushes the current
 * dismiss callback, options, tag and layout direction into the popup.
 */
package unnamed;

public final class PopupUpdateLambda implements Function0 {
    public final PopupLayout popupLayout;
    public final Function0 onDismiss;
    public final PopupOptions options;
    public final String tag;
    public final LayoutDirection layoutDirection;
    public final byte kind;

    public PopupUpdateLambda(PopupLayout popupLayout, Function0 onDismiss, PopupOptions options, String tag,
            LayoutDirection layoutDirection, byte kind) {
        this.popupLayout = popupLayout;
        this.onDismiss = onDismiss;
        this.options = options;
        this.tag = tag;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.popupLayout.updateParameters(this.onDismiss, this.options, this.tag, this.layoutDirection);
        return Unit.INSTANCE;
    }
}
