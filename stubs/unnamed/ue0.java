/*
 * Stand-in for a Compose composition local made from its default factory.
 */
package unnamed;

public final class ue0 {
    public final Function0 defaultFactory;

    public ue0(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
