/*
 * Stand-in for Compose's AnnotatedString as text input reads it: the plain text in e.
 */
package unnamed;

public final class InputAnnotatedString implements CharSequence {
    public final String e;

    public InputAnnotatedString(String text) {
        this.e = text;
    }

    @Override
    public int length() {
        return e.length();
    }

    @Override
    public char charAt(int index) {
        return e.charAt(index);
    }

    @Override
    public InputAnnotatedString subSequence(int start, int end) {
        return new InputAnnotatedString(e.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InputAnnotatedString && e.equals(((InputAnnotatedString) other).e);
    }

    @Override
    public int hashCode() {
        return e.hashCode();
    }

    @Override
    public String toString() {
        return e;
    }
}
