/*
 * Nested transaction that opens against a parent, the delegate, and on commit folds its changes,
 * ids and pinned handles into that parent under SnapshotKt.lock. Construction calls
 * delegate.childOpened. The completed flag makes sure childClosed is sent at most once, whether
 * the child is cancelled or committed.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ChildNodeTransaction extends MutableSnapshot {
    /**
     * Set once childClosed has been sent to the delegate.
     */
    public boolean completed;
    public final MutableSnapshot delegate;

    public ChildNodeTransaction(long time, IdSet timeout, Function1 start, Function1 end, MutableSnapshot delegate) {
        super(time, timeout, start, end);
        this.delegate = delegate;
        delegate.childOpened();
    }

    @Override
    public final void cancel() {
        if (!this.disposed) {
            super.cancel();
            if (!this.completed) {
                this.completed = true;
                this.delegate.childClosed();
            }
        }
    }

    @Override
    public final ApplyResult commit() {
        MutableSnapshot delegate = this.delegate;
        // Committing into a parent that is already applied or disposed fails with ApplyFailure and
        // changes nothing.
        if (!delegate.applied && !delegate.disposed) {
            ChangeSet target = this.modified;
            long limit = this.id;
            // Merges are computed before the lock is taken, and only when modifications were
            // recorded.
            HashMap map = target != null ? SnapshotKt.computeMerges(delegate.getId(), this, this.delegate.getInvalid()) : null;
            Object lock = SnapshotKt.lock;
            synchronized (lock) {
                SnapshotKt.checkOpen(this);
                if (target == null || target.size == 0) {
                    finishWithoutChanges();
                } else {
                    // A failed merge returns at once, leaving applied false and the delegate still
                    // counting this child as open.
                    ApplyResult result = mergeChanges(this.delegate.getId(), target, map, this.delegate.getInvalid());
                    if (!result.equals(ApplyResults.SUCCESS)) {
                        return result;
                    }
                    ChangeSet next = this.delegate.pendingChanges();
                    if (next != null) {
                        next.addAll(target);
                    } else {
                        // With no pending set of its own, the delegate takes over this set, and
                        // the child's reference is cleared.
                        this.delegate.setModified(target);
                        this.modified = null;
                    }
                }
                if (Objects2.compare(this.delegate.getId(), limit) < 0) {
                    this.delegate.advance();
                }
                Snapshot snap = this.delegate;
                // This id and this child's previous ids are cleared from the delegate's invalid
                // set (combine keeps the ids of the first set that the second lacks).
                snap.setInvalid(snap.getInvalid().clear(limit).combine(this.previousIds));
                this.delegate.recordChild(limit);
                MutableSnapshot owner = this.delegate;
                int index = this.pinHandle;
                // The pin handle moves to the end of the delegate's pinned array, and -1 marks
                // that this transaction no longer holds one.
                this.pinHandle = -1;
                if (index >= 0) {
                    int[] indices = owner.pinned;
                    indices.getClass();
                    int length = indices.length;
                    int[] grown = Arrays.copyOf(indices, length + 1);
                    grown[length] = index;
                    owner.pinned = grown;
                } else {
                    owner.getClass();
                }
                MutableSnapshot node = this.delegate;
                IdSet config = this.previousIds;
                node.getClass();
                synchronized (lock) {
                    node.previousIds = node.previousIds.merge(config);
                }
                MutableSnapshot holder = this.delegate;
                int[] indices = this.pinned;
                holder.getClass();
                // Child pins are appended after the delegate's; an empty delegate array is
                // replaced by the child's array.
                if (indices.length != 0) {
                    int[] current = holder.pinned;
                    if (current.length != 0) {
                        int length = current.length;
                        int extra = indices.length;
                        int[] grown = Arrays.copyOf(current, length + extra);
                        System.arraycopy(indices, 0, grown, length, extra);
                        indices = grown;
                    }
                    holder.pinned = indices;
                }
            }
            this.applied = true;
            if (!this.completed) {
                this.completed = true;
                this.delegate.childClosed();
            }
            return ApplyResults.SUCCESS;
        }
        return new ApplyFailure(this);
    }
}
