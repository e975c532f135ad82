/*
 * The click action (kind 0) of a labelled switch row: runs its change callback.
 */
package unnamed;

public final class LabeledSwitchClickAction implements Function0 {
    public final boolean checked;
    public final Function0 onCheckedChange;
    public final byte kind;

    public LabeledSwitchClickAction(boolean checked, Function0 onCheckedChange, byte kind) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onCheckedChange.invoke();
    }
}
