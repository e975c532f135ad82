/*
 * Stand-in for Compose's GlobalSnapshot: the snapshot current wherever none was entered. Its
 * writes are visible at once; its id advances after each write and apply so every later write
 * gets a record of its own. Reads are reported to the observer installed by
 * SnapshotKt.observeReads on the reading thread, and the states written since the last
 * notification are collected for the apply observers.
 */
package unnamed;

public final class GlobalSnapshot extends MutableSnapshot {
    final ThreadLocal<Function1> threadReadObserver = new ThreadLocal<>();
    /** States written or applied since the last apply notification. */
    ChangeSet changed = new ChangeSet();

    public GlobalSnapshot(long id) {
        super(id, IdSet.EMPTY, null, null);
    }

    @Override
    public Function1 getReadObserver() {
        return threadReadObserver.get();
    }

    @Override
    void recordModified(StateObject state) {
        changed.add(state);
    }

    void recordAll(ChangeSet states) {
        changed.addAll(states);
    }

    void advanceGlobal() {
        id = SnapshotKt.nextId++;
        invalid = SnapshotKt.openIds;
    }

    @Override
    public MutableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        synchronized (SnapshotKt.lock) {
            long childId = SnapshotKt.openId();
            MutableSnapshot snapshot = new MutableSnapshot(childId, SnapshotKt.openIds.clear(childId), readObserver, writeObserver);
            advanceGlobal();
            return snapshot;
        }
    }

    @Override
    public ApplyResult commit() {
        return ApplyResults.SUCCESS;
    }

    @Override
    public void cancel() {
    }
}
