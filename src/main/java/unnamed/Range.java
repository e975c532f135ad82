/*
 * Immutable tagged span over an item, with value equality on item, start, end and tag.
 */
package unnamed;

public final class Range {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;
    public Range(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // start equal to end is allowed as an empty range; start greater than end goes to
        // Require.fail.
        boolean forward = start <= end;
        if (!forward) {
            Require.fail("Reversed range is not supported");
        }
    }

    /**
     * Convenience form with an empty tag. Its argument order differs from the main constructor.
     */
    public Range(int start, int end, Object item) {
        this(item, start, end, "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        boolean isRange = other instanceof Range;
        if (!isRange) return false;
        Range b = (Range) other;
        if (!Objects2.areEqual(item, b.item)) return false;
        if (start != b.start) return false;
        if (end != b.end) return false;
        if (!Objects2.areEqual(tag, b.tag)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null item hashes as 0. tag is hashed directly, so it must not be null.
        int h = (item == null ? 0 : item.hashCode()) * 31;

        h = Formatting.hashInt(start, h, 31);
        h = Formatting.hashInt(end, h, 31);
        h += tag.hashCode();

        return h;
    }

    @Override
    public final String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }

}
