/*
 * Holds one value in a chain of snapshot-tagged ObjectNode records, reading and writing it only
 * through the SnapshotKt helpers, and can be written to a Parcel. The constructor tags its first
 * record with the current snapshot's id. getValue resolves the readable record with
 * SnapshotKt.readable. setValue first compares the new value with the current one under the
 * policy; only a real change takes SnapshotKt.lock, fetches a writable record with
 * SnapshotKt.writableRecord and then reports the write with SnapshotKt.notifyWrite after the lock
 * is released.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableState2 extends StateObject implements Parcelable, MutableState {

    public final MutationPolicy policy;
    public ObjectNode firstStateRecord;

    @Override
    public final int describeContents() { return 0; }
    public static final Parcelable.Creator<MutableState2> CREATOR = new MutableStateCreator();

    public MutableState2(Object value, MutationPolicy policy) {
        this.policy = policy;
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        ObjectNode record = new ObjectNode(snapshot.getId(), value);
        // When the current snapshot is not an GlobalSnapshot, a second record tagged 1 with the same value is
        // chained behind the first.
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new ObjectNode(1L, value);
        }
        this.firstStateRecord = record;
    }

    @Override
    public MutationPolicy getPolicy() {
        return policy;
    }

    @Override
    public Object getValue() {
        return ((ObjectNode) SnapshotKt.readable(firstStateRecord, this)).value;
    }

    @Override
    public void setValue(Object value) {
        Snapshot snapshot = null;
        ObjectNode self = (ObjectNode) SnapshotKt.current(firstStateRecord);
        // A value the policy deems equivalent skips the lock, the writable record and the SnapshotKt.notifyWrite
        // call entirely.
        if (!policy.equivalent(self.value, value)) {
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                // The writable record is fetched and assigned while SnapshotKt.lock is held, so no other
                // locked write can interleave between the two steps.
                ObjectNode writable = (ObjectNode) SnapshotKt.writableRecord(firstStateRecord, this, snapshot, self);
                writable.value = value;
            }
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public StateRecord getFirstStateRecord() { return this.firstStateRecord; }

    /**
     * Returns stateRecord1 when the second and third records hold values the policy deems
     * equivalent, and null otherwise; the first record's value is never read.
     */
    @Override
    public StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord1, StateRecord stateRecord2) {
        ObjectNode record1 = (ObjectNode) stateRecord;
        ObjectNode record2 = (ObjectNode) stateRecord1;
        ObjectNode record3 = (ObjectNode) stateRecord2;
        Object value1 = record2.value;
        Object value2 = record3.value;
        if (policy.equivalent(value1, value2)) {
            return stateRecord1;
        }
        return null;
    }

    @Override
    public void setFirstStateRecord(StateRecord stateRecord) {
        this.firstStateRecord = (ObjectNode) stateRecord;
    }

    @Override
    public String toString() {
        StateRecord firstStateRecord = this.firstStateRecord;
        StateRecord currentRecord = SnapshotKt.current(firstStateRecord);
        ObjectNode record = (ObjectNode) currentRecord;
        Object value = ((ObjectNode) record).value;
        int hashC = this.hashCode();
        return "MutableState(value=" + value + ")@" + hashC;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value is written first, then an int code: 0 for NEVER, 1 for STRUCTURAL and 2
        // for REFERENTIAL, the codes MutableStateCreator reads. Any other policy logs an error
        // and returns, leaving the value written but no code.
        dest.writeValue(getValue());
        int parcelOption;
        if (policy.equals(PolicyKind.NEVER)) {
            parcelOption = 0;
        } else if (policy.equals(PolicyKind.STRUCTURAL)) {
            parcelOption = 1;
        } else if (policy.equals(PolicyKind.REFERENTIAL)) {
            parcelOption = 2;
        } else {
            TagKind.fail("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        dest.writeInt(parcelOption);
    }
}
