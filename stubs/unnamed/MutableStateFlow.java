/*
 * Stand-in for kotlinx.coroutines' MutableStateFlow: one current value, read and replaced from any
 * thread. compareAndSet succeeds when the current value equals the expected one (an equal new
 * value then changes nothing), so callers retry their read-modify-write until it does. Its
 * collectors are told of each new value.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MutableStateFlow implements AdHocObjectStore {
    private Object value;
    /** Run, on the writing thread, after each change of the value. */
    private final CopyOnWriteArrayList<Runnable> collectors = new CopyOnWriteArrayList<>();

    public MutableStateFlow(Object initial) {
        this.value = initial;
    }

    public void collect(Runnable collector) {
        collectors.add(collector);
    }

    public void stopCollecting(Runnable collector) {
        collectors.remove(collector);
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
        Object old = value;
        value = newValue;
        if (old != newValue) {
            for (Runnable collector : collectors) {
                collector.run();
            }
        }
        return true;
    }
}
