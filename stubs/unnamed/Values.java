/*
 * Stand-in for Compose's currentValueOf in a modifier node: the value of a composition local where
 * the node is. Nodes here are not attached to a composition, so the local's default is read.
 */
package unnamed;

public final class Values {
    private Values() {
    }

    public static Object value(Scope scope, LocalProvider local) {
        return local.getDefaultValue();
    }
}
