/*
 * Stand-in for a Compose snapshot-state holder whose current value is d.
 */
package unnamed;

public class SnapshotValueHolder {
    public Object currentValue;
}
