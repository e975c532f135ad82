/*
 * Restart block of GeneralUtils.SelectableLinkText: recomposes it with the same arguments.
 */
package unnamed;

public final class xg0 implements Function2 {
    public final ComposableBlock text;
    public final tl0 modifier;
    public final Function2 onLinkClick;
    public final wg0 style;
    public final int changed;
    public final int defaults;

    public xg0(ComposableBlock text, tl0 modifier, Function2 onLinkClick, wg0 style, int changed, int defaults) {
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
