/*
 * Chains two Modifier2 values into one, always in order, with first before second. apply feeds the
 * result of first into second, and matches is true only when both match. Equality and hashing
 * depend on the ordered pair, and toString prints the chain by running apply with a StringBuilder
 * inside brackets.
 */
package unnamed;

public final class ChainedTransform implements Modifier2
{
    @Override
    public final Object apply(final Function2 visitor, final Object output)
    {
        final Modifier2 v1;
        v1 = this.first;

        final Object mid;
        // The intermediate result from first becomes the input to second, so swapping the two can
        // change the output.
        mid= v1.apply(visitor, output);

        final Modifier2 v2;
        v2 = this.second;

        final Object result;
        result = v2.apply(visitor, mid);

        return result;
    }

    @Override
    public final boolean matches(final Function1 visitor)
    {
         final Modifier2 v1;
        v1 = this.first;

        // If first does not match, second is never asked.
        if (!v1.matches(visitor))
            return false;

        final Modifier2 v2;
        v2 = this.second;

        if (!v2.matches(visitor))
            return false;

        final boolean result;
        result = true;

        return result;
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (other instanceof ChainedTransform chain)
        {
            final Modifier2 v1, a;
            v1 = this.first;
            a = chain.first;

            // first is compared with its own equals, so a null first throws NullPointerException.
            // second is compared through Objects2.equal.
            if (v1.equals(a))
            {
                 final Modifier2 v2, b;
                v2 = this.second;
                b = chain.second;

                final boolean same;
                same = Objects2.areEqual(v2, b);

                if (same)
                    return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        final Modifier2 v1;
        v1 = this.first;

        final int h1;
        h1 = v1.hashCode();

        final Modifier2 v2;
        v2 = this.second;

        final int h2;
        h2 = v2.hashCode();

        final int result;
        final int m;
        m = 31;

        // The hash is h1 + 31 * h2, so hashes 2 and 3 give 95, while the swapped pair gives 3 + 62
        // = 65. Order therefore changes the hash.
        result = h1 + (m * h2);

        return result;
    }

    @Override
    public final String toString()
    {
        final StringBuilder builder;
        builder = new StringBuilder("[");

        final Function2 one;
        // A SettingsScreenLambda of kind 2 is the visitor that writes each part into the builder.
        // The result of apply is cast back to StringBuilder before "]" is appended.
        one = new SettingsScreenLambda((byte) 2);

        final Object two;
        two= builder;

        final Object result;
        result = this.apply(one, two);

        final StringBuilder r;
        r = (StringBuilder) result;
        r.append("]");

        final String s;
        s = r.toString();

        return s;
    }

    public ChainedTransform(final Modifier2 first, final Modifier2 second)
    {
        this.first = first;
        this.second = second;
    }

    public final Modifier2 first;

    public final Modifier2 second;
}
