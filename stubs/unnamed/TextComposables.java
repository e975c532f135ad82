/*
 * Stand-in for Material3's Text: shows a string as a TextView among the current layout node's
 * children. Of the styling arguments only a colour given by the caller (bit 2 clear in defaults)
 * is applied; sizes, weights and the text style are left to the view's defaults.
 */
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    public static void Text(String text, Modifier2 modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int textAlign, boolean softWrap, int maxLines, int minLines,
            Route style, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1310001);
        UiNode.text(composer, text, (defaults & 4) == 0 ? UiNode.argb(color) : 0);
        composer.endGroup(false);
    }
}
