/*
 * Stand-in for Compose's TransformedText: the text as a visual transformation shows it.
 */
package unnamed;

public final class TransformedText {
    public final Text text;

    public TransformedText(Text text) {
        this.text = text;
    }
}
