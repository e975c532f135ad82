/*
 * Stand-in for a mutable holder of a value, read and written as a state.
 */
package unnamed;

public final class MutableBox implements MutableState {
    private volatile Object value;

    public MutableBox(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
