/*
 * Stand-in for Compose's StateObject: an object whose value lives in a chain of StateRecords
 * that the snapshot system reads and writes.
 */
package unnamed;

public abstract class StateObject {
    public abstract StateRecord getFirstStateRecord();

    public abstract void setFirstStateRecord(StateRecord value);

    /** Merges conflicting writes; null means they cannot be merged. */
    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
