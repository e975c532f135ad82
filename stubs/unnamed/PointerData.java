/*
 * Stand-in for Compose's PointerInputChange as event code reads it: whether the pointer is down
 * now and whether it was down at the previous event.
 */
package unnamed;

public abstract class PointerData {
    public final boolean pressed;
    public final boolean previousPressed;

    protected PointerData(boolean pressed, boolean previousPressed) {
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
