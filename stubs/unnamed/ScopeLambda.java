/*
 * The restart lambda of ThemeTokens2.container: composes the text field container again with the
 * same arguments.
 */
package unnamed;

public final class ScopeLambda implements Function2 {
    public final ThemeTokens2 owner;
    public final boolean enabled;
    public final boolean selected;
    public final Interaction interaction;
    public final Modifier2 modifier;
    public final FieldColors colors;
    public final Shape shape;
    public final float selectedBorderWidth;
    public final float enabledBorderWidth;
    public final int changed;
    public final int defaults;

    public ScopeLambda(ThemeTokens2 owner, boolean enabled, boolean selected, Interaction interaction, Modifier2 modifier,
            FieldColors colors, Shape shape, float selectedBorderWidth, float enabledBorderWidth, int changed, int defaults) {
        this.owner = owner;
        this.enabled = enabled;
        this.selected = selected;
        this.interaction = interaction;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.selectedBorderWidth = selectedBorderWidth;
        this.enabledBorderWidth = enabledBorderWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        owner.container(enabled, selected, interaction, modifier, colors, shape, selectedBorderWidth, enabledBorderWidth,
                (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
