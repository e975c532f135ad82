/*
 * Stand-in for the text field's selection element: the selection colours. Selection is the views'
 * own here.
 */
package unnamed;

public final class ColorModifier implements ComposableCall {
    public final ContentColor colors;

    public ColorModifier(ContentColor colors) {
        this.colors = colors;
    }
}
