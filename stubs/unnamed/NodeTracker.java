/*
 * Stand-in for a tracker that records modifier nodes.
 */
package unnamed;

public interface NodeTracker {
    void track(NodeState node);
}
