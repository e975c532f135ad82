/*
 * Stand-in for the Compose compiler's restart lambda of ComposeSupport.popup: composes the call
 * again with the same arguments when its scope is invalidated.
 */
package unnamed;

public final class PopupRestartLambda implements Function2 {
    public final ScrollDeltaCalculator positionProvider;
    public final Function0 onDismiss;
    public final PopupOptions options;
    public final ComposableBlock content;
    public final int changed;
    public final int defaults;

    public PopupRestartLambda(ScrollDeltaCalculator positionProvider, Function0 onDismiss, PopupOptions options,
            ComposableBlock content, int changed, int defaults) {
        this.positionProvider = positionProvider;
        this.onDismiss = onDismiss;
        this.options = options;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeSupport.popup(this.positionProvider, this.onDismiss, this.options, this.content, (Composer) composer,
                this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
