/*
 * Stand-in for the text field's cursor element: the style the cursor is drawn with. Cursors are
 * the views' own here.
 */
package unnamed;

public final class BrushModifier implements ComposableCall {
    public final Route style;

    public BrushModifier(Route style) {
        this.style = style;
    }
}
