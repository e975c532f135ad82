/*
 * The restart lambda of ThemeTokens2.decorationBox: composes the text field decoration again with
 * the same arguments.
 */
package unnamed;

public final class ChipLambda implements Function2 {
    public final ThemeTokens2 owner;
    public final String text;
    public final ContentSlot innerField;
    public final boolean enabled;
    public final boolean singleLine;
    public final TextTransformation transformation;
    public final Interaction interaction;
    public final boolean isError;
    public final ContentSlot label;
    public final ContentSlot supporting;
    public final FieldColors colors;
    public final Padding padding;
    public final ContentLambda container;
    public final int changed;

    public ChipLambda(ThemeTokens2 owner, String text, ContentSlot innerField, boolean enabled, boolean singleLine,
            TextTransformation transformation, Interaction interaction, boolean isError, ContentSlot label,
            ContentSlot supporting, FieldColors colors, Padding padding, ContentLambda container, int changed) {
        this.owner = owner;
        this.text = text;
        this.innerField = innerField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transformation = transformation;
        this.interaction = interaction;
        this.isError = isError;
        this.label = label;
        this.supporting = supporting;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        owner.decorationBox(text, innerField, enabled, singleLine, transformation, interaction, isError, label, supporting,
                colors, padding, container, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
