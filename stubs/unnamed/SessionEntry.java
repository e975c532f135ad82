/*
 * Stand-in for Compose's FocusInteraction.Focus: the interaction emitted while a node is focused.
 */
package unnamed;

public final class SessionEntry {
}
