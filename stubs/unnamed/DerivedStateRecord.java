/*
 * Stand-in for Compose's DerivedState.ResultRecord: a derived state's cached result with the
 * dependencies read to compute it and a hash of their records, by which a later read tells
 * whether the result is still valid.
 */
package unnamed;

public final class DerivedStateRecord extends StateRecord {
    public static final Object UNSET = new Object();
    public IdentityMap dependencies = new IdentityMap();
    public Object result = UNSET;
    public int resultHash;
    public long validSnapshotId;
    public int validSnapshotWriteCount;

    public DerivedStateRecord(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public void assign(StateRecord record) {
        DerivedStateRecord other = (DerivedStateRecord) record;
        dependencies = other.dependencies;
        result = other.result;
        resultHash = other.resultHash;
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new DerivedStateRecord(snapshotId);
    }

    public boolean isValid(DerivedStateImpl derived, Snapshot snapshot) {
        boolean snapshotChanged;
        synchronized (SnapshotKt.lock) {
            snapshotChanged = validSnapshotId != snapshot.getId() || validSnapshotWriteCount != snapshot.getWriteCount();
        }
        boolean valid = result != UNSET && (!snapshotChanged || resultHash == readableHash(derived, snapshot));
        if (valid && snapshotChanged) {
            synchronized (SnapshotKt.lock) {
                validSnapshotId = snapshot.getId();
                validSnapshotWriteCount = snapshot.getWriteCount();
            }
        }
        return valid;
    }

    /** Hash of the records the dependencies show in snapshot: it changes when one of them is written. */
    public int readableHash(DerivedStateImpl derived, Snapshot snapshot) {
        int hash = 7;
        IdentityMap deps = dependencies;
        for (int i = 0; i < deps.size; i++) {
            Object dependency = deps.keys[i];
            StateRecord record = dependency instanceof DerivedStateImpl
                    ? ((DerivedStateImpl) dependency).currentValueUnrecorded()
                    : SnapshotKt.readable(((StateObject) dependency).getFirstStateRecord(), snapshot);
            hash = 31 * hash + System.identityHashCode(record);
            hash = 31 * hash + Long.hashCode(record.snapshotId);
        }
        return hash;
    }
}
