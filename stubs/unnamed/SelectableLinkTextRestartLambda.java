/*
 * Restart block of GeneralUtils.SelectableLinkText: recomposes it with the same arguments.
 */
package unnamed;

public final class SelectableLinkTextRestartLambda implements Function2 {
    public final ComposableBlock text;
    public final ChainableModifier modifier;
    public final Function2 onLinkClick;
    public final LinkTextColors style;
    public final int changed;
    public final int defaults;

    public SelectableLinkTextRestartLambda(ComposableBlock text, ChainableModifier modifier, Function2 onLinkClick, LinkTextColors style, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.onLinkClick = onLinkClick;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        GeneralUtils.SelectableLinkText(text, modifier, onLinkClick, style, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
