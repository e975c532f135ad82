/*
 * The restart lambda of AccountScreens.defaultTopBar: composes it again with the same arguments.
 */
package unnamed;

public final class DefaultTopBarRestartLambda implements Function2 {
    public final ComposableBlock title;
    public final ChainableModifier modifier;
    public final Function2 navigationIcon;
    public final MaterialSlotLambda actions;
    public final float height;
    public final InsetsProvider windowInsets;
    public final TopAppBarColors colors;
    public final int changed;
    public final int defaults;

    public DefaultTopBarRestartLambda(ComposableBlock title, ChainableModifier modifier, Function2 navigationIcon, MaterialSlotLambda actions, float height,
            InsetsProvider windowInsets, TopAppBarColors colors, int changed, int defaults) {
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
