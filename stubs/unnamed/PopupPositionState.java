/*
 * Stand-in for the popup state (obfuscated) a position update reads at the time it runs: the
 * position provider (u) and the parent's layout direction (v).
 */
package unnamed;

public class PopupPositionState {
    public PopupPositionProvider positionProvider;
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;
}
