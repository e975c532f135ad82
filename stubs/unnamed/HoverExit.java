/*
 * Stand-in for Compose's HoverInteraction.Exit: the hover that enter started has ended.
 */
package unnamed;

public final class HoverExit implements Interaction {
    public final HoverEnter enter;

    public HoverExit(HoverEnter enter) {
        this.enter = enter;
    }
}
