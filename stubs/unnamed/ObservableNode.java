/*
 * Stand-in for a layout node whose modifier node chain can be observed.
 */
package unnamed;

public class ObservableNode {
    public final NodeChain chain = new NodeChain();
}
