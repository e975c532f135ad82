/*
 * Holds one value in a chain of snapshot-tagged ValueStateRecords, reading and writing it only
 * through the ac1 helpers, and can be written to a Parcel. The constructor tags its first record
 * with the current snapshot's g() value. getValue resolves the readable record with ac1.s.
 * setValue first compares the new value with the current one under the policy; only a real change
 * takes the ac1.c lock, fetches a writable record with ac1.n and then reports the write with ac1.l
 * after the lock is released.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableState2 extends ud1 implements Parcelable, ObservableState {

    public final MutationPolicy policy;
    public ValueStateRecord firstStateRecord;

    @Override
    public final int describeContents() { return 0; }
    public static final Parcelable.Creator<MutableState2> CREATOR = new MutableStateCreator();

    public MutableState2(Object value, MutationPolicy policy) {
        this.policy = policy;
        tb1 snapshot = ac1.h();
        ValueStateRecord record = new ValueStateRecord(snapshot.g(), value);
        // When the current snapshot is not an x50, a second record tagged 1 with the same value is
        // chained behind the first.
        if (!(snapshot instanceof x50)) {
            record.next = new ValueStateRecord(1L, value);
        }
        this.firstStateRecord = record;
    }

    @Override
    public MutationPolicy getPolicy() {
        return policy;
    }

    @Override
    public Object getValue() {
        return ((ValueStateRecord) ac1.s(firstStateRecord, this)).value;
    }

    @Override
    public void setValue(Object value) {
        tb1 snapshot = null;
        ValueStateRecord self = (ValueStateRecord) ac1.f(firstStateRecord);
        // A value the policy deems equivalent skips the lock, the writable record and the ac1.l
        // call entirely.
        if (!policy.areEquivalent(self.value, value)) {
            synchronized (ac1.c) {
                snapshot = ac1.h();
                // The writable record is fetched and assigned while ac1.c is held, so no other
                // locked write can interleave between the two steps.
                ValueStateRecord writable = (ValueStateRecord) ac1.n(firstStateRecord, this, snapshot, self);
                writable.value = value;
            }
            ac1.l(snapshot, this);
        }
    }

    @Override
    public vd1 a() { return this.firstStateRecord; }

    /**
     * Returns stateRecord1 when the second and third records hold values the policy deems
     * equivalent, and null otherwise; the first record's value is never read.
     */
    @Override
    public vd1 b(vd1 stateRecord, vd1 stateRecord1, vd1 stateRecord2) {
        ValueStateRecord record1 = (ValueStateRecord) stateRecord;
        ValueStateRecord record2 = (ValueStateRecord) stateRecord1;
        ValueStateRecord record3 = (ValueStateRecord) stateRecord2;
        Object value1 = record2.value;
        Object value2 = record3.value;
        if (policy.areEquivalent(value1, value2)) {
            return stateRecord1;
        }
        return null;
    }

    @Override
    public void c(vd1 stateRecord) {
        this.firstStateRecord = (ValueStateRecord) stateRecord;
    }

    @Override
    public String toString() {
        vd1 firstStateRecord = this.firstStateRecord;
        vd1 currentRecord = ac1.f(firstStateRecord);
        ValueStateRecord record = (ValueStateRecord) currentRecord;
        Object value = ((ValueStateRecord) record).value;
        int hashC = this.hashCode();
        return "MutableState(value=" + value + ")@" + hashC;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value is written first, then an int code: 0 for STRUCTURAL, 1 for REFERENTIAL and 2
        // for NEVER. Any other policy logs an error and returns, leaving the value written but no
        // code.
        dest.writeValue(getValue());
        int parcelOption;
        if (policy.equals(PolicyKind.STRUCTURAL)) {
            parcelOption = 0;
        } else if (policy.equals(Prefs.REFERENTIAL)) {
            parcelOption = 1;
        } else if (policy.equals(PolicyKind.NEVER)) {
            parcelOption = 2;
        } else {
            Logger.logError("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        dest.writeInt(parcelOption);
    }
}
