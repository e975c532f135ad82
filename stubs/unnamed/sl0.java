/*
 * Stand-in for Compose's Modifier.Node (obfuscated): chain links, attach state and kind sets,
 * lifecycle hooks and the node's coroutine scope.
 */
package unnamed;

public abstract class sl0 extends NodeState {
    // the node itself (delegates point at their owner)
    public sl0 d = this;
    // kind set
    public int f;
    // aggregate child kind set
    public int g;
    // parent
    public sl0 h;
    // child
    public sl0 i;
    // attached
    public boolean q;

    // marks attached and runs onAttach
    public void A0() {
        q = true;
        j0();
    }

    // runs onReset
    public void B0() {
    }

    // marks detached and runs onDetach; the node's coroutines end with it
    public void F0() {
        D0();
        if (scope != null) {
            ((JobHandle) scope.getCoroutineContext().get(JobHandle.KEY)).cancel(new java.util.concurrent.CancellationException("The Modifier.Node was detached"));
            scope = null;
        }
        q = false;
    }

    // Modifier.Node.coroutineScope: made on first use, on the main thread, cancelled on detach
    private CoroutineScope scope;

    public CoroutineScope y0() {
        if (scope == null) {
            scope = new go(MutableStateFactory.MAIN.plus(new gc0(null)));
        }
        return scope;
    }

    // runs onRelease
    public void H0() {
    }

    public void j0() {
    }

    public void D0() {
    }
}
