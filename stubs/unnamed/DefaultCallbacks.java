/*
 * A default callback (kind 19: a text field's onTextLayout) that ignores what it is given.
 */
package unnamed;

public final class DefaultCallbacks implements Function1 {
    public final byte kind;

    public DefaultCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
