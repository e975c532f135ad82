/*
 * Stand-in for kotlinx.coroutines' MutableStateFlow: one current value, read and replaced from any
 * thread. compareAndSet succeeds when the current value equals the expected one (an equal new
 * value then changes nothing), so callers retry their read-modify-write until it does.
 */
package unnamed;

public final class MutableStateFlow implements AdHocObjectStore {
    private Object value;

    public MutableStateFlow(Object initial) {
        this.value = initial;
    }

    public synchronized Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        updateState(null, newValue);
    }

    public synchronized boolean compareAndSet(Object expect, Object update) {
        return (expect != null || value == null) && updateState(expect, update);
    }

    /** With a null expect the value is set unconditionally; otherwise only while it equals expect. */
    @Override
    public synchronized boolean updateState(Object expect, Object newValue) {
        if (expect != null && !java.util.Objects.equals(expect, value)) {
            return false;
        }
        value = newValue;
        return true;
    }
}
