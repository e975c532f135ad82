/*
 * Restore function of a saver for values saved as text: the saved text is the value.
 */
package unnamed;

public final class ValueFormatter implements Function1 {
    public final byte kind;

    public ValueFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
