/*
 * Stand-in for a Compose ColorProducer made from a property reference: each call reads the
 * current colour.
 */
package unnamed;

public final class ValueProvider implements Function0 {
    public final Function0 property;

    public ValueProvider(Function0 property) {
        this.property = property;
    }

    @Override
    public Object invoke() {
        return property.invoke();
    }
}
