/*
 * The restart lambda of AccountScreens.topBar: composes the bar again with the same arguments.
 */
package unnamed;

public final class TopBarRestartLambda implements Function2 {
    public final ChainableModifier modifier;
    public final ComposableBlock title;
    public final TextStyle titleStyle;
    public final TextStyle secondStyle;
    public final Function2 navigationIcon;
    public final MaterialSlotLambda actions;
    public final float height;
    public final InsetsProvider windowInsets;
    public final TopAppBarColors colors;
    public final int changed;
    public final int changed1;

    public TopBarRestartLambda(ChainableModifier modifier, ComposableBlock title, TextStyle titleStyle, TextStyle secondStyle, Function2 navigationIcon, MaterialSlotLambda actions,
            float height, InsetsProvider windowInsets, TopAppBarColors colors, int changed, int changed1) {
        this.modifier = modifier;
        this.title = title;
        this.titleStyle = titleStyle;
        this.secondStyle = secondStyle;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AccountScreens.topBar(modifier, title, titleStyle, secondStyle, navigationIcon, actions, height, windowInsets, colors,
                (Composer) composer, changed | 1, changed1);
        return Unit.INSTANCE;
    }
}
