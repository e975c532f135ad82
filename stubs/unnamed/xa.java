/*
 * The restart lambda of AccountScreens.topBar: composes the bar again with the same arguments.
 */
package unnamed;

public final class xa implements Function2 {
    public final tl0 modifier;
    public final ComposableBlock title;
    public final gk1 titleStyle;
    public final gk1 secondStyle;
    public final Function2 navigationIcon;
    public final u30 actions;
    public final float height;
    public final InsetsProvider windowInsets;
    public final ll1 colors;
    public final int changed;
    public final int changed1;

    public xa(tl0 modifier, ComposableBlock title, gk1 titleStyle, gk1 secondStyle, Function2 navigationIcon, u30 actions,
            float height, InsetsProvider windowInsets, ll1 colors, int changed, int changed1) {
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
