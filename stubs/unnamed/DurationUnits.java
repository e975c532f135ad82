/*
 * Stand-in for Kotlin's Duration: a raw long, the value shifted left one bit, the low bit set for milliseconds (else nanoseconds).
 */
package unnamed;

public final class DurationUnits {
    private static final long MAX_MILLIS = Long.MAX_VALUE / 2 - 1;
    public static final long POSITIVE_INFINITE = (MAX_MILLIS << 1) + 1;
    public static final long NEGATIVE_INFINITE = (-MAX_MILLIS << 1) + 1;
    // Duration's companion object; nothing is read from it
    public static final Prefs shared = null;

    private DurationUnits() {
    }

    public static long toNanos(long raw) {
        return (raw & 1) == 1 ? (raw >> 1) * 1_000_000L : raw >> 1;
    }

    public static long toMillis(long raw) {
        return (raw & 1) == 1 ? raw >> 1 : (raw >> 1) / 1_000_000L;
    }

    public static long combine(long a, long b) {
        return DurationMath.convert(toNanos(a) + toNanos(b), TimeUnit2.NANOSECONDS);
    }
}
