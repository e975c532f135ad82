/*
 * Wraps a transform origin packed into one long. Equality, hashing and text are all based on the
 * raw packed value. Center packs 0.5f and 0.5f through FloatPacking, and Unspecified is the int 0.
 */
package unnamed;

public final class TransformOrigin2
{
    public static final boolean equalsPacked(final long self, final long other)
    {
        final boolean result;
        result = self == other;


        return result;
    }

    public static String format(final long pkt)
    {
        final String s;
        // The raw long is printed in decimal, not as the two floats it holds.
        s = "TransformOrigin(packedValue=" + pkt + ")";

        return s;
    }

    @Override
    public final boolean equals(final Object other)
    {
        // Anything that is not a TransformOrigin2, null included, is unequal. Instances are equal
        // only when their packed longs match exactly.
        if (other instanceof TransformOrigin2 die)
        {
            final long alpha;
            alpha = this.packedValue;

            final long beta;
            beta = die.packedValue;

            final boolean same;
            same= (alpha == beta);

            if (same)
                return true;
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        final long a;
        a = this.packedValue;

        final int result;
        result = Long.hashCode(a);

        return result;
    }

    @Override
    public final String toString()
    {
        final long cursor;
        cursor = this.packedValue;

        final String entry;
        entry = format(cursor);

        return entry;
    }

    public TransformOrigin2(final long packedValue)
    {
        this.packedValue = packedValue;
    }

    public final long packedValue;

    public static final long Center;
    public static final int Unspecified;
    static
    {
        final int value;
        value = 0;

        Unspecified = value;

        final float center, percent;
        center = 0.5f;
        percent = 0.5f;

        final long p;
        p = FloatPacking.pack(center, percent);

        Center = p;
    }
}
