/*
 * Restart block of GeneralUtils.ThemedPlaceholder: recomposes it with the same arguments.
 */
package unnamed;

public final class ThemedPlaceholderRestart implements Function2 {
    public final long color;
    public final TypographyToken textToken;
    public final Function2 content;
    public final int changed;

    public ThemedPlaceholderRestart(long color, TypographyToken textToken, Function2 content, int changed) {
        this.color = color;
        this.textToken = textToken;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        GeneralUtils.ThemedPlaceholder(color, textToken, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
