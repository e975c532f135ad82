/*
 * Stand-in for the side of Compose's NodeCoordinator that its layer-commit observers act on: the
 * node that takes a failure, whether its owner scope is still active (a commit marks an active
 * one aborted), and its graphics layer, invalidated when layer-affecting state changes. Not on
 * the render path.
 */
package unnamed;

public class LayerCommitTarget {
    /** The modifier node that takes a failure. */
    public Worker worker;
    /** The graphics layer, or null when it draws without one. */
    public LayerHandle layer;
    private volatile boolean aborted;

    public boolean isActive() {
        return !aborted;
    }

    public void setAborted(boolean aborted) {
        this.aborted = aborted;
    }
}
