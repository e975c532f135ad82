/*
 * Stand-in for a draggable list's layout result: the lanes and whether an animation runs.
 */
package unnamed;

import java.util.List;

public final class LaneResult {
    public final List lanes;
    public final boolean playing;

    public LaneResult(List lanes, boolean playing) {
        this.lanes = lanes;
        this.playing = playing;
    }
}
