/*
 * Stand-in for Compose's heightInLines element: the field's height between minLines and maxLines
 * lines of the style. Heights are left to the views here.
 */
package unnamed;

public final class LineLimitModifier implements ComposableCall {
    public final Route style;
    public final int minLines;
    public final int maxLines;

    public LineLimitModifier(Route style, int minLines, int maxLines) {
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }
}
