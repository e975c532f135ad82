/*
 * The restart lambda (kind 2) of ContainerKt.Panel: composes the panel again with the same
 * arguments.
 */
package unnamed;

public final class PanelRestartLambda implements Function2 {
    public final SwitchRowColors colors;
    public final ChainableModifier modifier;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public PanelRestartLambda(SwitchRowColors colors, ChainableModifier modifier, ComposableBlock content, int changed, byte kind) {
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ContainerKt.Panel(colors, modifier, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
