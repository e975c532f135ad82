/*
 * Stand-in for the popup's content lambda: composes the latest content the popup call was given,
 * read from its remembered state, inside the popup's own composition.
 */
package unnamed;

public final class PopupContentLambda implements Function2 {
    public final PopupLayout popupLayout;
    public final State currentContent;
    public final byte kind;

    public PopupContentLambda(PopupLayout popupLayout, State currentContent, byte kind) {
        this.popupLayout = popupLayout;
        this.currentContent = currentContent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) this.currentContent.getValue()).invoke(composer, 0);
    }
}
