/*
 * Stand-in for Compose's StateFlow.collectAsState: a composition state that follows a
 * MutableStateFlow. While remembered it collects the flow: each new value is written into the
 * state on the main looper, which recomposes its readers; forgotten, it stops.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class FlowState implements RememberObserver, Runnable {
    public final MutableStateFlow flow;
    public final MutableState2 state;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The flow's collector: brings the new value over to the main looper. */
    private final Runnable collector = () -> handler.post(this);

    public FlowState(MutableStateFlow flow) {
        this.flow = flow;
        this.state = NodeRenderer.mutableStateOf(flow.getValue());
    }

    /** The state following flow, remembered at this point of the composition. */
    public static MutableState collectAsState(MutableStateFlow flow, Composer composer) {
        boolean changed = composer.changed(flow);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.EMPTY) {
            remembered = new FlowState(flow);
            composer.updateRememberedValue(remembered);
        }
        return ((FlowState) remembered).state;
    }

    @Override
    public void run() {
        Object value = flow.getValue();
        if (value != state.getValue()) {
            state.setValue(value);
        }
    }

    /** Collects from now on, and takes a value the flow got since the state was made. */
    @Override
    public void onRemembered() {
        flow.collect(collector);
        handler.post(this);
    }

    @Override
    public void onForgotten() {
        flow.stopCollecting(collector);
        handler.removeCallbacks(this);
    }
}
