/*
 * Stand-in for Compose's SnapshotApplyResult: the outcome of applying a mutable snapshot.
 */
package unnamed;

public class ApplyResult {
    /** Throws when the apply failed. */
    public void check() {
    }
}
