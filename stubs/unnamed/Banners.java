/*
 * Stand-in for a Material3 Text overload (the settings form's notices): shows the text through TextComposables.Text.
 */
package unnamed;

public final class Banners {
    private Banners() {
    }

    public static void b(String text, Modifier2 modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int textAlign, boolean softWrap, int maxLines, int minLines,
            Route style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, textAlign, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
