/*
 * Stand-in for an indication's interaction state: whether the element is pressed or hovered.
 */
package unnamed;

public final class HighlightState {
    public final State pressed;
    public final State hovered;

    public HighlightState(State pressed, State hovered) {
        this.pressed = pressed;
        this.hovered = hovered;
    }
}
