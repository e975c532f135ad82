/*
 * Stand-in for Compose's TextFieldValue: the text (text), the selection as a packed TextRange (selection) and
 * the range the input method is composing (composition), null when none. Equal when all three are.
 */
package unnamed;

import java.util.Objects;

public final class TextFieldValue {
    public final InputAnnotatedString text;
    public final long b;
    public final TextRange c;

    public TextFieldValue(Text text, long selection, TextRange composition) {
        this.text = new InputAnnotatedString(text.text);
        this.b = selection;
        this.c = composition;
    }

    /** The defaults form: bit 2 of mask leaves the composition unset. */
    public TextFieldValue(String text, long selection, int mask) {
        this.text = new InputAnnotatedString(text);
        this.b = selection;
        this.c = null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && text.equals(((TextFieldValue) other).text) && b == ((TextFieldValue) other).b
                && Objects.equals(c, ((TextFieldValue) other).c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, b, c);
    }
}
