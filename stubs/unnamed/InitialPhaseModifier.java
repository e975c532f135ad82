/*
 * Stand-in for the text field's layout element on its first layout: the field state, the
 * selection start, the shown text and the frame callback. Text layout is left to the views here.
 */
package unnamed;

public final class InitialPhaseModifier implements ComposableCall {
    public final ProgressState state;
    public final int selectionStart;
    public final TransformedText text;
    public final Function0 onFrame;

    public InitialPhaseModifier(ProgressState state, int selectionStart, TransformedText text, Function0 onFrame) {
        this.state = state;
        this.selectionStart = selectionStart;
        this.text = text;
        this.onFrame = onFrame;
    }
}
