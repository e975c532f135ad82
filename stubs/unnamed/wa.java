/*
 * The restart lambda of AccountScreens.defaultTopBar: composes it again with the same arguments.
 */
package unnamed;

public final class wa implements Function2 {
    public final ComposableBlock title;
    public final tl0 modifier;
    public final Function2 navigationIcon;
    public final u30 actions;
    public final float height;
    public final InsetsProvider windowInsets;
    public final ll1 colors;
    public final int changed;
    public final int defaults;

    public wa(ComposableBlock title, tl0 modifier, Function2 navigationIcon, u30 actions, float height,
            InsetsProvider windowInsets, ll1 colors, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AccountScreens.defaultTopBar(title, modifier, navigationIcon, actions, height, windowInsets, colors, (Composer) composer,
                changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
