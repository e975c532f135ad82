/*
 * A button's content: its label as text.
 */
package unnamed;

public final class ButtonContent implements Function3 {
    public final String label;

    public ButtonContent(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        TextComposables.Text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
