/*
 * Stand-in for a Compose composition local made from its default factory.
 */
package unnamed;

public final class ProvidableCompositionLocal {
    public final Function0 defaultFactory;

    public ProvidableCompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
