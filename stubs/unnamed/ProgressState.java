/*
 * Stand-in for the basic text field's state as its decoration reads it: the minimum size (a State
 * of Dimension), the layout phase (a State of AnimationPhase), the selection range of the last
 * pass (packed start and end), and the frames its frame callback counted.
 */
package unnamed;

public final class ProgressState {
    public final State minSize;
    public final State phase;
    public long lastRange;
    public int frames;

    public ProgressState(State minSize, State phase) {
        this.minSize = minSize;
        this.phase = phase;
    }
}
