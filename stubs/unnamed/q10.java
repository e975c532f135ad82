/*
 * Stand-in for Compose's focus owner: moving focus in a direction (1 next, 2 previous). No focus
 * engine is written, so no move succeeds.
 */
package unnamed;

public class q10 implements n10 {
    public boolean g(int direction, boolean force) {
        return false;
    }
}
