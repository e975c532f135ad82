/*
 * Immutable pair of a Text a and an OffsetMapping offset mapping b. Two instances are equal when both fields
 * match, and toString labels the fields text and offsetMapping.
 */
package unnamed;

public final class OffsetMappedText {
    public final OffsetMapping b;
    public final Text a;

    public OffsetMappedText(final Text text, final OffsetMapping offsetMapping) {
        this.a = text;
        this.b = offsetMapping;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof OffsetMappedText) {
            final OffsetMappedText transformedText = (OffsetMappedText)o;
            if (Objects2.areEqual(this.a, transformedText.a) && this.b.equals(transformedText.b)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on both fields, so neither may be null. The result is b's
        // hash plus 31 times a's.
        return this.b.hashCode() + this.a.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.a + ", offsetMapping=" + this.b + ')';
    }
}
