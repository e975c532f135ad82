/*
 * Stand-in for Compose's NodeChain: the modifier nodes of a layout node from head on, and the
 * kinds found anywhere in the chain (aggregateKinds of its root).
 */
package unnamed;

public final class NodeChain {
    public final NodeChain root = this;
    public int aggregateKinds;
    public NodeState head;
}
