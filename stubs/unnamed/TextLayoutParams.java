/*
 * Stand-in for Compose's TextFieldValue as the text field decoration reads it: the text and the
 * selection range (packed start and end).
 */
package unnamed;

public final class TextLayoutParams {
    public final Text text;
    public final long range;

    public TextLayoutParams(Text text, long range) {
        this.text = text;
        this.range = range;
    }
}
