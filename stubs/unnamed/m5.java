/*
 * Restart block of GeneralUtils.ThemedPlaceholder: recomposes it with the same arguments.
 */
package unnamed;

public final class m5 implements Function2 {
    public final long color;
    public final jn1 textToken;
    public final Function2 content;
    public final int changed;

    public m5(long color, jn1 textToken, Function2 content, int changed) {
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
