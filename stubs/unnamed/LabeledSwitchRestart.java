/*
 * The restart lambda of ContainerKt.LabeledSwitch: composes the row again with the same
 * arguments.
 */
package unnamed;

public final class LabeledSwitchRestart implements Function2 {
    public final String text;
    public final boolean checked;
    public final SwitchRowColors colors;
    public final ChainableModifier modifier;
    public final MaterialSlotLambda icon;
    public final Function0 onCheckedChange;
    public final int changed;

    public LabeledSwitchRestart(String text, boolean checked, SwitchRowColors colors, ChainableModifier modifier, MaterialSlotLambda icon, Function0 onCheckedChange, int changed) {
        this.text = text;
        this.checked = checked;
        this.colors = colors;
        this.modifier = modifier;
        this.icon = icon;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ContainerKt.LabeledSwitch(text, checked, colors, modifier, icon, onCheckedChange, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
