/*
 * Stand-in for Compose's SnapshotApplyResult.Failure: the snapshot could not be applied.
 */
package unnamed;

public final class ApplyFailure extends ApplyResult {
    public final Snapshot snapshot;

    public ApplyFailure(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public void check() {
        snapshot.dispose();
        throw new IllegalStateException("Unable to apply snapshot " + snapshot.id);
    }
}
