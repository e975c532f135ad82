/*
 * Stand-in for Compose's AnnotatedString: the plain text of a text value; no styles or annotations
 * are kept.
 */
package unnamed;

public final class AnnotatedString {
    public final CharSequence value;

    public AnnotatedString(CharSequence value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).value.toString().equals(this.value.toString());
    }

    @Override
    public int hashCode() {
        return this.value.toString().hashCode();
    }

    @Override
    public String toString() {
        return this.value.toString();
    }
}
