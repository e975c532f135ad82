/*
 * Stand-in for the arguments of a Material3 top app bar, handed together to the top bar renderer.
 */
package unnamed;

public final class ma1 {
    public final tl0 modifier;
    public final ComposableBlock title;
    public final gk1 titleStyle;
    public final gk1 subtitleStyle;
    public final Function2 navigationIcon;
    public final u30 actions;
    public final float height;
    public final InsetsProvider windowInsets;
    public final ll1 colors;

    public ma1(tl0 modifier, ComposableBlock title, gk1 titleStyle, gk1 subtitleStyle, Function2 navigationIcon,
            u30 actions, float height, InsetsProvider windowInsets, ll1 colors) {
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
