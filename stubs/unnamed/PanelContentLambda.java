/*
 * The panel's content lambda (kind 1): runs the caller's content on the column scope with the
 * panel's content colour (colors.b) provided.
 */
package unnamed;

public final class PanelContentLambda implements Function3 {
    public final Function1 content;
    public final SwitchRowColors colors;
    public final byte kind;

    public PanelContentLambda(Function1 content, SwitchRowColors colors, byte kind) {
        this.content = content;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startProvider(ContentColorKt.LOCAL_CONTENT_COLOR.provides(new BoxedColor(colors.checkedTextColor)));
        content.invoke(scope);
        composer.endProvider();
        return Unit.INSTANCE;
    }
}
