/*
 * Stand-in for Compose's Snapshot: a view of all state objects as of its id. A record is visible
 * when its id is not 0, not above the snapshot's id and not in the snapshot's invalid set (ids of
 * snapshots not yet applied when this one was taken). The snapshot entered on a thread is the
 * current one there; elsewhere the global snapshot (GlobalSnapshot) is.
 */
package unnamed;

public abstract class Snapshot {
    public long id;
    public IdSet invalid;
    public int writeCount;
    public boolean disposed;
    public Function1 readObserver;

    public Snapshot(long id, IdSet invalid, Function1 readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }

    public long getId() {
        return id;
    }

    public IdSet getInvalid() {
        return invalid;
    }

    public void setInvalid(IdSet invalid) {
        this.invalid = invalid;
    }

    public Function1 getReadObserver() {
        return readObserver;
    }

    public int getWriteCount() {
        return writeCount;
    }

    public void notifyObjectsInitialized() {
    }

    /** Makes this the current snapshot of the calling thread; returns the one it replaces. */
    public Snapshot enter() {
        Snapshot previous = SnapshotKt.threadSnapshot.get();
        SnapshotKt.threadSnapshot.set(this);
        return previous;
    }

    public static void restore(Snapshot previous) {
        SnapshotKt.threadSnapshot.set(previous);
    }

    public void dispose() {
        disposed = true;
    }

    /** Notes that this snapshot wrote state; overridden by snapshots that track their writes. */
    void recordModified(StateObject state) {
    }
}
