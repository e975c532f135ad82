/*
 * Restore function of a saver: every kind restores the saved value as it is.
 */
package unnamed;

public final class ValueTransform implements Function1 {
    public final byte kind;

    public ValueTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
