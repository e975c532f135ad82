/*
 * Stand-in for Compose's StateRecord: one version of a state object's value, tagged with the id
 * of the snapshot that wrote it and chained to older versions through next.
 */
package unnamed;

public abstract class StateRecord {
    /** Id of the snapshot that wrote this version; 0 marks a discarded version. */
    public long snapshotId;
    public StateRecord next;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies the value of record into this one. */
    public abstract void assign(StateRecord record);

    /** A new record of the same kind and value, tagged with snapshotId. */
    public abstract StateRecord create(long snapshotId);
}
