/*
 * Stand-in for Compose's Transition: the state it currently shows, the state it heads for and the
 * running animation between them, null when none runs. No engine runs animations here.
 */
package unnamed;

public final class TransitionModel {
    public final MutableState2 currentState;
    public final MutableState2 target;
    public final MutableState2 activeRun;

    public TransitionModel(Object initialState) {
        this.currentState = NodeRenderer.mutableStateOf(initialState);
        this.target = NodeRenderer.mutableStateOf(initialState);
        this.activeRun = NodeRenderer.mutableStateOf(null);
    }

    public Object current() {
        return this.currentState.getValue();
    }
}
