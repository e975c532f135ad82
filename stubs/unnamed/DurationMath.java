/*
 * Builds Kotlin-style durations (see DurationUnits) from a count of a unit.
 */
package unnamed;

public final class DurationMath {
    // nanosecond durations are kept up to this many, longer ones in milliseconds
    private static final long MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000L * 1_000_000L;

    private DurationMath() {
    }

    public static long convert(long value, TimeUnit2 unit) {
        long nanos = unit.timeUnit.toNanos(value);
        if (Math.abs(nanos) <= MAX_NANOS && nanos != Long.MAX_VALUE && nanos != Long.MIN_VALUE) {
            return nanos << 1;
        }
        return (unit.timeUnit.toMillis(value) << 1) + 1;
    }
}
