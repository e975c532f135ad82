/*
 * A semantics block (kind 9) that sets no property.
 */
package unnamed;

public final class PropertyLambda implements Function1 {
    public final byte kind;

    public PropertyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
