/*
 * Stand-in for Compose's filterWithValidation: the text as the visual transformation shows it.
 */
package unnamed;

public final class TextTransforms {
    private TextTransforms() {
    }

    public static TransformedText transform(TextDispatcher transformation, Text text) {
        return transformation.filter(text);
    }
}
