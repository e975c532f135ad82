/*
 * A SpanMatcher that searches a sequence of half-open ranges for the one containing a fixed
 * offset. A start and end of -1 mean no range matched.
 */
package unnamed;

public final class OffsetMatcher implements SpanMatcher {

    public final int offset;
    public int start;
    public int end;

    public OffsetMatcher(int offset) {
        super();
        this.offset = offset;
        this.start = -1;
        this.end = -1;
    }

    // Records the range that contains the offset and stops; keeps going while ranges end at or before it.
    @Override
    public final boolean applyMatch(CharSequence input, int start, int end, MatchState result) {
        int offset = this.offset;
        if(start <= offset) {
            if(offset < end) {
                this.start = start;
                this.end = end;
                return false;
            }
        }

        // With offset 5, the range 0 to 5 continues the search because its end is exclusive, while
        // a range starting past 5 stops it without a match.
        return end <= offset;
    }

    @Override
    public final Object toSpan() {
        return this;
    }
}
