/*
 * Immutable pair of text-unit values for the first line and the remaining lines; None holds both
 * at the value returned by TextUnitUtils.pack(0).
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent None;
    public final long firstLine;
    public final long restLine;

    static {
        None = new TextIndent(TextUnitUtils.pack(0), TextUnitUtils.pack(0));
    }

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Each field is compared through TextUnits.valuesEqual rather than by raw long equality.
        return TextUnits.valuesEqual(this.firstLine, textIndent.firstLine) && TextUnits.valuesEqual(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        TextUnitType[] types = TextUnits.types;
        // Hash is hash(firstLine) * 31 + hash(restLine).
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return TextConcat.join("TextIndent(firstLine=", TextUnits.describe(this.firstLine), ", restLine=", TextUnits.describe(this.restLine), ")");
    }
}
