/*
 * Stand-in for Compose's TextFieldValue: the text (a), the selection as a packed TextRange (b) and
 * the range the input method is composing (c), null when none. Equal when all three are.
 */
package unnamed;

import java.util.Objects;

public final class ej1 {
    public final ma a;
    public final long b;
    public final TextRange c;

    public ej1(Text text, long selection, TextRange composition) {
        this.a = new ma(text.text);
        this.b = selection;
        this.c = composition;
    }

    /** The defaults form: bit 2 of mask leaves the composition unset. */
    public ej1(String text, long selection, int mask) {
        this.a = new ma(text);
        this.b = selection;
        this.c = null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ej1 && a.equals(((ej1) other).a) && b == ((ej1) other).b
                && Objects.equals(c, ((ej1) other).c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
