/*
 * Stand-in for the slot lambdas of a selectable link text (kind 1 the text, kind 2 the link):
 * each runs its captured content with the composer.
 */
package unnamed;

public final class LinkTextSlot implements Function2 {
    public final LinkTextColors style;
    public final Object content;
    public final byte kind;

    public LinkTextSlot(LinkTextColors style, Object content, byte kind) {
        this.style = style;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 1) {
            ((Function2) content).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
