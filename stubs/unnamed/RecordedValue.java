/*
 * Stand-in for one recorded value and its key.
 */
package unnamed;

public final class RecordedValue {
    public final Object value;
    public final RecordKey key;

    public RecordedValue(Object value, RecordKey key) {
        this.value = value;
        this.key = key;
    }
}
