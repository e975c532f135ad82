/*
 * Wraps a selection range packed into one long, and offers static helpers that read start and end
 * straight from a raw long, so callers can avoid creating objects. Each helper takes the start
 * from the high 32 bits with an arithmetic shift and the end from the low 32 bits with a mask.
 * equals, hashCode and toString on an instance pass its packedValue to those helpers.
 */
package unnamed;

public final class TextRange
{
    public static final long Zero;


    public static final int Unset;

    static
    {
        final int v0;
        v0 = 0;

        final long z;
        // Zero is the range from 0 to 0, and Unset is the plain int 0.
        z = IntPair.pack(v0, v0);

        Zero = z;

        Unset = v0;
    }

    public static boolean equalsPacked(final long self, final Object other)
    {
        // Anything that is not a TextRange, null included, is unequal.
        if (!(other instanceof TextRange))
            return false;

        final TextRange range;
        range = (TextRange) other;

        final long packedValue;
        packedValue = range.packedValue;

        final boolean result;
        result = self == packedValue;

        return result;
    }

    public static final boolean isSameRange(final long key, final long other)
    {
        final boolean result;
        // Raw longs are compared, so the range (2, 5) and the range (5, 2) are different even
        // though they cover the same span.
        result = key == other;


        return result;
    }

    public static final boolean isCollapsed(final long range)
    {
        final int b = 32;

        final int start;
        // Narrowing to int keeps the high half as start, and masking keeps the low half as end.
        // For example, 0x0000000300000007 decodes to start 3 and end 7, which is not collapsed.
        start = (int) (range >> b);

        final long mask;
        mask = 4294967295L;

        final long m;
        m = range & mask;

        final int end;
        end = (int) m;

        return start == end;
    }

    public static final int getLength(final long range)
    {
        final int _max;
        _max= getMax(range);

        final int result;
        // The length is max minus min, so it is never negative for either direction. Start 7 and
        // end 3 give 7 - 3 = 4.
        result = _max - getMin(range);

        return result;
    }

    public static final int getMax(final long range)
    {
        final int b = 32;

        final int start;
        start = (int) (range >> b);

        final long mask;
        mask = 4294967295L;

        final long m;
        m = range & mask;

        final int end;
        end = (int) m;

        final int result;
        result = Math.max(start, end);

        return result;
    }

    public static final int getMin(final long range)
    {
        final int b = 32;

        final int start;
        start = (int) (range >> b);

        final long mask;
        mask = 4294967295L;

        final long m;
        m = range & mask;

        final int end;
        end = (int) m;

        final int result;
        result = Math.min(start, end);

        return result;
    }

    public static final boolean isReversed(final long range)
    {
        final int b = 32;

        final int start;
        start = (int) (range >> b);

        final long mask;
        mask = 4294967295L;

        final long m;
        m = range & mask;

        final int end;
        end = (int) m;

        final boolean result;
        // A range is reversed only when start is greater than end, so (7, 3) is reversed while (3,
        // 7) and (4, 4) are not.
        result = start > end;

        return result;
    }

    public static String format(final long range)
    {
        final int b = 32;

        final int start;
        start = (int) (range >> b);

        final long mask;
        mask = 4294967295L;

        final long m;
        m = range & mask;

        final int end;
        end = (int) m;

        final String s;
        // The decoded start and end go to Formatting.join with "TextRange(" as the prefix, ", " as
        // the separator and ")" as the suffix.
        s = Formatting.join(start, "TextRange(", ", ", ")", end);

        return s;
    }

    @Override
    public final boolean equals(final Object other)
    {
        final long self;
        self = this.packedValue;

        return equalsPacked(self, other);
    }

    @Override
    public final int hashCode()
    {
        final long packed;
        packed = this.packedValue;

        final int h;
        // The hash comes from the same packed long that equals compares, so equal ranges always
        // have equal hashes.
        h = Long.hashCode(packed);

        return h;
    }

    @Override
    public final String toString()
    {
        final long packed;
        packed = this.packedValue;

        final String result;
        result = format(packed);

        return result;
    }

    public TextRange(final long packedValue)
    {
        this.packedValue = packedValue;
    }

    public final long packedValue;
}
