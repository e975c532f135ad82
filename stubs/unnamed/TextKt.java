/*
 * Stand-in for a Material3 Text overload (the status panel's lines): shows the text through TextComposables.Text.
 */
package unnamed;

public final class TextKt {
    private TextKt() {
    }

    public static void text(String text, Modifier2 modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int textAlign, boolean softWrap, int maxLines, int minLines,
            Route style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, textAlign, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
