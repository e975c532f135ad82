/*
 * Stand-in for Compose's HoverInteraction.Enter: a pointer started hovering a component.
 */
package unnamed;

public final class HoverEnter implements Interaction {
}
