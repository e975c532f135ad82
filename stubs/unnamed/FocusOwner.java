/*
 * Stand-in for Compose's focus owner: moving focus in a direction (1 next, 2 previous). No focus
 * engine is written, so no move succeeds.
 */
package unnamed;

public class FocusOwner implements FocusManager {
    public boolean moveFocus(int direction, boolean force) {
        return false;
    }
}
