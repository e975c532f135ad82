/*
 * Kind 0 shows the dialog and returns a DialogAction on it with kind 1. Any other kind calls
 * getClass on dialog.i, which throws if it is null, then calls h.a() and returns Unit.INSTANCE. The
 * argument is never used.
 */
package unnamed;

public final class ProgressAction implements Function1 {

    public final byte kind;
    public final DialogHost owner;

    public ProgressAction(DialogHost dialog, byte kind) {
        this.kind = kind;
        this.owner = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        DialogHost dialog = this.owner;
        switch (kind) {
            case 0:
                dialog.show();
                return new DialogAction(dialog, (byte) 1);
            default:
                dialog.i.getClass();
                dialog.h.a();
                return Unit.INSTANCE;
        }
    }
}
