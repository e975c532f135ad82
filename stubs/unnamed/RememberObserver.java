/*
 * Stand-in for Compose's RememberObserver: a remembered value that is told when it enters the
 * composition (after the pass that stored it) and when it leaves it (its slot or group dropped,
 * or the composition disposed). Effects are built on it.
 */
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
