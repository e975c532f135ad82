/*
 * Stand-in for kotlinx.coroutines' SharedFlowImpl bookkeeping: the index new collectors start
 * from, the lowest index a collector still has to read, and the emitters suspended on a full
 * buffer. Freeing the slowest collector's slot recomputes that lowest index and releases them.
 */
package unnamed;

import java.util.ArrayList;

public class FrameEntry extends FrameHost {
    /** Index of the oldest value a new collector receives (the replay index). */
    public long position;
    /** Lowest index any collector has not read yet. */
    public long minPosition;
    public final ArrayList waitingEmitters = new ArrayList();

    /** A collector at oldIndex left; returns the emitters that may resume now. */
    public Continuation[] takeFrames(long oldIndex) {
        if (oldIndex > minPosition) {
            return new Continuation[0];
        }
        long min = position;
        FrameSinkBase[] current = slots;
        if (current != null) {
            for (FrameSinkBase slot : current) {
                if (slot instanceof ArrayFrameSource) {
                    long index = ((ArrayFrameSource) slot).pendingTime;
                    if (index >= 0 && index < min) {
                        min = index;
                    }
                }
            }
        }
        minPosition = min;
        Continuation[] resumed = (Continuation[]) waitingEmitters.toArray(new Continuation[0]);
        waitingEmitters.clear();
        return resumed;
    }
}
