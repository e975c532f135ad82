/*
 * Stand-in for Compose's Applier as change-list operations drive it: moves between nodes of the
 * emitted tree.
 */
package unnamed;

public interface NodeApplier {
    /** Makes the parent of the current node current. */
    void moveUp();

    /** Moves one node further. */
    void step();
}
