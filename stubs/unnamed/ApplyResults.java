/*
 * The successful snapshot apply result (Compose's SnapshotApplyResult.Success).
 */
package unnamed;

public final class ApplyResults {
    public static final ApplyResult SUCCESS = new ApplyResult();

    private ApplyResults() {
    }
}
