/*
 * Stand-in for the snapshot value a TimedValue carries.
 */
package unnamed;

public interface SnapshotValue {
}
