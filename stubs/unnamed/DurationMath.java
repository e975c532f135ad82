/*
 * Builds Kotlin-style durations (see DurationUnits) from a count of a unit; also two small Compose
 * helpers filed under the same name: the centre of a packed size and a text field's focus state.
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

    // Compose's Size.center: the centre of a packed float size, as a packed float offset.
    public static long toPackedCenter(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float height = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /**
     * Compose's collectIsFocusedAsState: a remembered Boolean state of whether the interaction
     * source is focused. Focus moves between the Android views here, not through interactions, so
     * it stays false.
     */
    public static State collectFocus(Interaction interactions, Composer composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = NodeRenderer.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        return (State) state;
    }
}
