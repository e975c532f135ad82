/*
 * Wraps each Operation that the delegate produces in a TimedOperation carrying the same
 * timeoutMillis. Two factories are equal when their timeouts match and their delegates are equal.
 */
package unnamed;

public final class TimedFactory implements RequestConverter {

    public final RequestConverter delegate;
    public final long timeoutMillis;


    public TimedFactory(RequestConverter delegate, long timeoutMillis) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Operation convert(VectorConverter upstream) {
        Operation base = delegate.convert(upstream);

        TimedOperation operation = new TimedOperation(base, timeoutMillis);

        return operation;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TimedFactory)) return false;

        TimedFactory otherFactory = (TimedFactory) other;
        boolean sameTimeout = otherFactory.timeoutMillis == timeoutMillis;

        return sameTimeout && Objects2.areEqual(otherFactory.delegate, delegate);
    }

    @Override
    public final int hashCode() {
        // Hashes both fields that equals compares, so equal factories get equal hashes; unlike
        // equals, this throws when delegate is null.
        return 31 * delegate.hashCode() + Long.hashCode(timeoutMillis);
    }

}
