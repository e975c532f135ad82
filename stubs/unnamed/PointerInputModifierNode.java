/*
 * Stand-in for Compose's PointerInputModifierNode: K takes an event in one pass, j0
 * cancels the pointer input in progress, and a density (a) or view configuration (d0) change
 * cancels it too unless the node says otherwise.
 */
package unnamed;

public interface PointerInputModifierNode {
    void K(PointerEvent event, PointerEventPass pass, long bounds);

    void j0();

    default void a() {
        j0();
    }

    default void d0() {
        j0();
    }
}
