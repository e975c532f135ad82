/*
 * Stand-in for Compose's Modifier.Node (obfuscated): chain links, attach state and kind sets, and lifecycle hooks.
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

    // marks detached and runs onDetach
    public void F0() {
        D0();
        q = false;
    }

    // runs onRelease
    public void H0() {
    }

    public void j0() {
    }

    public void D0() {
    }
}
