/*
 * Node state holding one mutable string; asSelf returns the node itself, whatever reference is
 * passed.
 */
package unnamed;

/**
 * Node that stores one String value and provides itself to readers.
 */
public final class StringValueNode extends NodeState implements SelfProvider {

    /** The stored string. */
    public String text;

    /** Return this node. */
    @Override
    public final Object asSelf(final Object ref) {
        return this;
    }
}
