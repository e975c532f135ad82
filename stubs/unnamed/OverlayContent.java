/*
 * Stand-in for a box's overlay slot: composes above the content, reading the shared state through
 * the given reader.
 */
package unnamed;

public interface OverlayContent {
    void b(Function0 state, Composer composer, int changed);
}
