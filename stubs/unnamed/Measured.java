/*
 * Stand-in for a measured layout node: its owner while attached, else null.
 */
package unnamed;

public final class Measured {
    public ObservableNode owner;
}
