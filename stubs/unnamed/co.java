/*
 * The restart lambda of ContainerKt.PanelDefault: composes it again with the same arguments.
 */
package unnamed;

public final class co implements Function2 {
    public final tl0 modifier;
    public final zn colors;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    public co(tl0 modifier, zn colors, Function1 content, int changed, int defaults) {
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ContainerKt.PanelDefault(modifier, colors, content, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
