/*
 * Single-slot frame sink. accept claims the slot by recording the entry's position, and take
 * returns that entry's frames for the recorded time and frees the slot by setting pendingTime to
 * -1.
 */
package unnamed;

public final class ArrayFrameSource extends FrameSinkBase {
    public long pendingTime = -1L;
    public PendingContinuation pendingFrames;

    @Override
    public final boolean accept(FrameHost table) {
        FrameEntry entry = (FrameEntry) table;
        // A non-negative pendingTime means the slot is taken, so accept refuses.
        if (pendingTime >= 0) return false;

        long min = entry.position;
        if (min < entry.minPosition) {
            entry.minPosition = min;
        }
        pendingTime = min;

        return true;
    }

    @Override
    public final Continuation[] take(FrameHost table) {
        FrameEntry entry = (FrameEntry) table;

        long time = pendingTime;
        pendingTime = -1L;
        pendingFrames = null;
        return entry.takeFrames(time);
    }
}
