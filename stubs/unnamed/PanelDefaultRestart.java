/*
 * The restart lambda of ContainerKt.PanelDefault: composes it again with the same arguments.
 */
package unnamed;

public final class PanelDefaultRestart implements Function2 {
    public final ChainableModifier modifier;
    public final SwitchRowColors colors;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    public PanelDefaultRestart(ChainableModifier modifier, SwitchRowColors colors, Function1 content, int changed, int defaults) {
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
