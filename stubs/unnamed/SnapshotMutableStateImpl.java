/*
 * Stand-in for the MutableState that mutableStateOf returns (StateAndTextRange.mutableStateOf): a snapshot state whose reads
 * are tracked and whose writes schedule recomposition, kept in a MutableState2.
 */
package unnamed;

public final class SnapshotMutableStateImpl implements MutableState {
    public final MutableState2 state;

    public SnapshotMutableStateImpl(Object value) {
        this.state = NodeRenderer.mutableStateOf(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public MutationPolicy getPolicy() {
        return state.getPolicy();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + getValue() + ')';
    }
}
