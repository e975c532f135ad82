/*
 * Stand-in for Compose's MutableSnapshot: a snapshot whose writes stay invisible to others until
 * commit applies them to the global snapshot. Its id stays open (in SnapshotKt.openIds) until
 * then; a snapshot disposed without commit marks its records discarded. A nested child
 * (ChildNodeTransaction) applies into its parent instead.
 */
package unnamed;

import java.util.HashMap;

public class MutableSnapshot extends Snapshot {
    public final Function1 writeObserver;
    /** State objects written in this snapshot. */
    public ChangeSet modified;
    public boolean applied;
    /** Ids this snapshot used before advancing, and ids of applied children; open until commit. */
    public IdSet previousIds = IdSet.EMPTY;
    public int pinHandle = -1;
    public int[] pinned = new int[0];
    private int openChildren;

    public MutableSnapshot(long id, IdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver);
        this.writeObserver = writeObserver;
    }

    @Override
    void recordModified(StateObject state) {
        if (modified == null) {
            modified = new ChangeSet();
        }
        modified.add(state);
    }

    public ChangeSet pendingChanges() {
        return modified;
    }

    public void setModified(ChangeSet modified) {
        this.modified = modified;
    }

    public void childOpened() {
        openChildren++;
    }

    public void childClosed() {
        openChildren--;
    }

    /** Takes a new id above every applied one, keeping the old one among previousIds. */
    public void advance() {
        synchronized (SnapshotKt.lock) {
            previousIds = previousIds.set(id);
            id = SnapshotKt.openId();
        }
    }

    public void recordChild(long childId) {
        synchronized (SnapshotKt.lock) {
            previousIds = previousIds.set(childId);
        }
    }

    public void finishWithoutChanges() {
        applied = true;
    }

    public ApplyResult mergeChanges(long parentId, ChangeSet changes, HashMap merges, IdSet parentInvalid) {
        return ApplyResults.SUCCESS;
    }

    public MutableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        synchronized (SnapshotKt.lock) {
            long childId = SnapshotKt.openId();
            IdSet childInvalid = SnapshotKt.openIds.merge(invalid).clear(id).combine(previousIds).clear(childId);
            invalid = invalid.set(childId);
            return new ChildNodeTransaction(childId, childInvalid, readObserver != null ? readObserver : this.readObserver,
                    writeObserver, this);
        }
    }

    /** Applies this snapshot's writes to the global snapshot. */
    public ApplyResult commit() {
        if (applied || disposed) {
            return new ApplyFailure(this);
        }
        synchronized (SnapshotKt.lock) {
            SnapshotKt.openIds = SnapshotKt.openIds.clear(id).combine(previousIds);
            applied = true;
            if (modified != null) {
                SnapshotKt.global.recordAll(modified);
            }
            SnapshotKt.global.advanceGlobal();
        }
        SnapshotKt.scheduleApplyNotifications();
        return ApplyResults.SUCCESS;
    }

    /** Throws away an unapplied snapshot: its records become invisible to every snapshot. */
    public void cancel() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (!applied) {
            synchronized (SnapshotKt.lock) {
                if (modified != null) {
                    for (Object state : modified.items) {
                        for (StateRecord r = ((StateObject) state).getFirstStateRecord(); r != null; r = r.next) {
                            if (r.snapshotId == id || previousIds.get(r.snapshotId)) {
                                r.snapshotId = 0L;
                            }
                        }
                    }
                }
                SnapshotKt.openIds = SnapshotKt.openIds.clear(id).combine(previousIds);
            }
        }
    }

    @Override
    public void dispose() {
        cancel();
    }
}
