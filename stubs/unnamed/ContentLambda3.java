/*
 * The restart lambda of SwitchRow.SwitchRowWithColors: composes the switch again with the same
 * arguments.
 */
package unnamed;

public final class ContentLambda3 implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final ColorSet colors;
    public final int changed;

    public ContentLambda3(boolean checked, Function1 onCheckedChange, Modifier2 modifier, boolean enabled, ColorSet colors,
            int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SwitchRow.SwitchRowWithColors(checked, onCheckedChange, modifier, enabled, colors, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
