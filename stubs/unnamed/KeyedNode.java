/*
 * Chain node holding a key.
 */
package unnamed;

public final class KeyedNode extends NodeState {
    public Object key;
}
