/*
 * Chain node holding the factory it was built from.
 */
package unnamed;

public final class FactoryNode extends NodeState {
    public Object factory;
}
