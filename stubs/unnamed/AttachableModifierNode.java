/*
 * Stand-in for Compose's Modifier.Node: chain links, attach state and kind sets,
 * lifecycle hooks and the node's coroutine scope.
 */
package unnamed;

public abstract class AttachableModifierNode extends NodeState {
    // the node itself (delegates point at their owner)
    public AttachableModifierNode ownerNode = this;
    // kind set
    public int nodeKindSet;
    // aggregate child kind set
    public int childKindSet;
    // parent
    public AttachableModifierNode parentNode;
    // child
    public AttachableModifierNode childNode;
    // attached
    public boolean q;

    // marks attached and runs onAttach
    public void markAsAttached() {
        q = true;
        j0();
    }

    // runs onReset
    public void runReset() {
    }

    // marks detached and runs onDetach; the node's coroutines end with it
    public void markAsDetached() {
        D0();
        if (scope != null) {
            ((JobHandle) scope.getCoroutineContext().get(JobHandle.KEY)).cancel(new java.util.concurrent.CancellationException("The Modifier.Node was detached"));
            scope = null;
        }
        q = false;
    }

    // Modifier.Node.coroutineScope: made on first use, on the main thread, cancelled on detach
    private CoroutineScope scope;

    public CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = new ContextScope(MutableStateFactory.MAIN.plus(new JobImpl(null)));
        }
        return scope;
    }

    // runs onRelease
    public void runRelease() {
    }

    public void j0() {
    }

    public void D0() {
    }
}
