/*
 * The restart lambda (kind 2) of ContainerKt.Panel: composes the panel again with the same
 * arguments.
 */
package unnamed;

public final class v7 implements Function2 {
    public final zn colors;
    public final tl0 modifier;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public v7(zn colors, tl0 modifier, ComposableBlock content, int changed, byte kind) {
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
