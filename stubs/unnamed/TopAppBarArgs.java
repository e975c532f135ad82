/*
 * Stand-in for the arguments of a Material3 top app bar, handed together to the top bar renderer.
 */
package unnamed;

public final class TopAppBarArgs {
    public final ChainableModifier modifier;
    public final ComposableBlock title;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final Function2 navigationIcon;
    public final MaterialSlotLambda actions;
    public final float height;
    public final InsetsProvider windowInsets;
    public final TopAppBarColors colors;

    public TopAppBarArgs(ChainableModifier modifier, ComposableBlock title, TextStyle titleStyle, TextStyle subtitleStyle, Function2 navigationIcon,
            MaterialSlotLambda actions, float height, InsetsProvider windowInsets, TopAppBarColors colors) {
        this.modifier = modifier;
        this.title = title;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
        this.windowInsets = windowInsets;
        this.colors = colors;
    }
}
