/*
 * Computes a packed scroll offset as the sum of three parts: the sample's left/top pair, the
 * rounded current timer reading and an offset the clock resolves for the given direction. The last
 * valid timer reading is kept so that an unspecified reading can be replaced by it.
 */
package unnamed;

public final class OffsetTimeSource implements ScrollDeltaCalculator {
    public final Resolver clock;
    public final ClickAction timer;
    public long lastTime = 0;

    public OffsetTimeSource(
            Resolver clockOffsetProvider,
            ClickAction clockSlepProvider) {
        this.clock = clockOffsetProvider;
        this.timer = clockSlepProvider;
    }

    @Override
    public final long computeDelta(IntRectBounds delta, long nowMs, LayoutDirection velocity, long clockOffset) {
        long now = timer.current();
        // both packed halves being NaN marks an unspecified value; fall back to the last one
        boolean stale = (now & 0x7fffffff7fffffffL) == 9205357640488583168L;
        if (stale) now = lastTime;
        // The reused value is stored too, so lastTime always holds the latest valid reading;
        // before any valid reading it is 0.
        lastTime = now;
        long offset = clock.resolve(clockOffset, 0L, velocity);
        // left goes in the high 32 bits and top in the low 32 bits. top is masked so a negative
        // value cannot sign-extend into the high half.
        long result = PackedIntPair.plus(delta.top & 0xffffffffL | (long) delta.left << 32, GeneralUtils.roundPackedSize(now));
        return PackedIntPair.plus(result, offset);
    }
}
