/*
 * The dispose action (kind 1) of a Dialog composable's effect: dismisses the dialog.
 */
package unnamed;

public final class DialogAction implements Function0 {
    public final DialogHost dialog;
    public final byte kind;

    public DialogAction(DialogHost dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    public void a() {
        dialog.i.dismiss();
    }

    @Override
    public Object invoke() {
        a();
        return Unit.INSTANCE;
    }
}
