/*
 * The text field's frame callback (kind 11): flushing it counts a frame on the field state.
 */
package unnamed;

public final class FrameSink implements Function0 {
    public final ProgressState state;
    public final byte kind;

    public FrameSink(ProgressState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public void flush() {
        state.frames++;
    }

    @Override
    public Object invoke() {
        flush();
        return Unit.INSTANCE;
    }
}
