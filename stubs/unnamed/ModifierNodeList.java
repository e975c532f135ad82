/*
 * Stand-in for Compose's NodeChain: the first and last modifier node of a layout node.
 */
package unnamed;

public class ModifierNodeList {
    public NodeState head;
    public NodeState tail;
}
