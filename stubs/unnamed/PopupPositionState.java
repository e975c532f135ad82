/*
 * Stand-in for the popup state a position update reads at the time it runs: the
 * position provider (positionProvider) and the parent's layout direction (parentLayoutDirection).
 */
package unnamed;

public class PopupPositionState {
    public PopupPositionProvider positionProvider;
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;
}
