/*
 * Save function of a saver; every kind saves the value as it is, which restores to an equal value.
 */
package unnamed;

public final class AttributeConverter implements Function2 {
    public final byte kind;

    public AttributeConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
