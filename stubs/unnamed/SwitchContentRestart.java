/*
 * The restart lambda of SwitchRow.SwitchRowContent: composes the track and thumb again with the
 * same arguments.
 */
package unnamed;

public final class SwitchContentRestart implements Function2 {
    public final Modifier2 modifier;
    public final boolean checked;
    public final boolean enabled;
    public final ColorSet colors;
    public final ScopeProvider interactions;
    public final Shape thumbShape;
    public final int changed;

    public SwitchContentRestart(Modifier2 modifier, boolean checked, boolean enabled, ColorSet colors,
            ScopeProvider interactions, Shape thumbShape, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.colors = colors;
        this.interactions = interactions;
        this.thumbShape = thumbShape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SwitchRow.SwitchRowContent(modifier, checked, enabled, colors, interactions, thumbShape, (Composer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}
