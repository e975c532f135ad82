/*
 * Default factories of the top bar's composition locals, by kind: 12 the top bar renderer (a row
 * holding the navigation icon, the title and the actions), 13 no value.
 */
package unnamed;

public final class TopBarLocalDefaults implements Function0 {
    public final byte kind;

    public TopBarLocalDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 12) {
            return null;
        }
        return (TopAppBarRenderer) (bar, composer, changed) -> {
            LayoutNode row = UiNode.startLayout(composer);
            row.setMeasurePolicy(ButtonSupport.ROW);
            bar.navigationIcon.invoke(composer, 0);
            bar.title.invoke(composer, 0);
            bar.actions.f(ColumnScopeInstance.INSTANCE, composer, 0);
            composer.endGroup(true);
        };
    }
}
