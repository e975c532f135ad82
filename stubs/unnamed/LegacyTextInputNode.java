/*
 * Stand-in for Compose's legacy text input node: u holds the text field's layout
 * coordinates once it is placed.
 */
package unnamed;

public final class LegacyTextInputNode {
    public final MutableState layoutCoordinates;

    public LegacyTextInputNode(MutableState u) {
        this.layoutCoordinates = u;
    }
}
