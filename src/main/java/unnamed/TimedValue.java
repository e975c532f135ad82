/*
 * Gives access to a time in nanoseconds, a SnapshotValue and a float weight.
 */
package unnamed;

public interface TimedValue {
    long getTimeNanos();

    SnapshotValue getSnapshot();

    float getWeight();
}
