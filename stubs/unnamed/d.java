/*
 * The panel's content lambda (kind 1): runs the caller's content on the column scope with the
 * panel's content colour (colors.b) provided.
 */
package unnamed;

public final class d implements Function3 {
    public final Function1 content;
    public final zn colors;
    public final byte kind;

    public d(Function1 content, zn colors, byte kind) {
        this.content = content;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startProvider(qn.a.provides(new hj(colors.b)));
        content.invoke(scope);
        composer.endProvider();
        return Unit.INSTANCE;
    }
}
