/*
 * Captures the arguments of one ThemeStyles.TitleRow call and replays them each time g is invoked
 * with a composer. The int arguments i and i3 are stored as booleans, where non-zero means true,
 * and are passed back as 1 or 0, so any non-zero input is replayed as 1.
 */
package unnamed;

public final class NodeInvoker implements Function2 {
    public final String name;
    public final ChainableModifier parent;
    public final Route config;
    public final boolean isFirst;
    public final boolean isVisible;
    public final int index;
    public final boolean isEnabled;
    public final int depth;
    public final short flags;

    public NodeInvoker(String str, ChainableModifier modifier, Route route, int i, boolean z, int i2, int i3, int i4, int i5) {
        this.name = str;
        this.parent = modifier;
        this.config = route;
        this.isFirst = i != 0;
        this.isVisible = z;
        this.index = i2;
        this.isEnabled = i3 != 0;
        this.depth = i4;
        this.flags = (short) i5;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit of depth is forced on before it goes through SelectionLayoutHelpers.updateChangedFlags, and the changed value
        // given to g is not passed on.
        ThemeStyles.TitleRow(this.name, this.parent, this.config, this.isFirst ? 1 : 0, this.isVisible, this.index, this.isEnabled ? 1 : 0, composer, SelectionLayoutHelpers.S(this.depth | 1), this.flags);
        return Unit.INSTANCE;
    }
}
