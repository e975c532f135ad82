/*
 * The restart lambda of AccountScreens.topBarLayout: composes the bar's layout again with the same
 * arguments.
 */
package unnamed;

public final class TopBarLayoutRestartLambda implements Function2 {
    public final ChainableModifier modifier;
    public final TopAppBarState heightSource;
    public final long navigationIconColor;
    public final long titleColor;
    public final long secondaryColor;
    public final long actionIconColor;
    public final ComposableBlock title;
    public final TextStyle titleStyle;
    public final TextStyle secondStyle;
    public final Function0 titleTransform;
    public final Function2 navigationIcon;
    public final ComposableBlock actions;
    public final float height;
    public final int changed;

    public TopBarLayoutRestartLambda(ChainableModifier modifier, TopAppBarState heightSource, long navigationIconColor, long titleColor, long secondaryColor,
            long actionIconColor, ComposableBlock title, TextStyle titleStyle, TextStyle secondStyle, Function0 titleTransform,
            Function2 navigationIcon, ComposableBlock actions, float height, int changed) {
        this.modifier = modifier;
        this.heightSource = heightSource;
        this.navigationIconColor = navigationIconColor;
        this.titleColor = titleColor;
        this.secondaryColor = secondaryColor;
        this.actionIconColor = actionIconColor;
        this.title = title;
        this.titleStyle = titleStyle;
        this.secondStyle = secondStyle;
        this.titleTransform = titleTransform;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AccountScreens.topBarLayout(modifier, heightSource, navigationIconColor, titleColor, secondaryColor, actionIconColor,
                title, titleStyle, secondStyle, titleTransform, navigationIcon, actions, height, (Composer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}
