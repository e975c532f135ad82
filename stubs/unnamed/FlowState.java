/*
 * Stand-in for Compose's StateFlow.collectAsState: a composition state that follows a
 * MutableStateFlow. While remembered it checks the flow on the main looper every 250 ms and writes
 * a changed value into the state, which recomposes its readers; forgotten, it stops.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class FlowState implements RememberObserver, Runnable {
    private static final long INTERVAL_MS = 250L;
    public final MutableStateFlow flow;
    public final MutableState2 state;
    private final Handler handler = new Handler(Looper.getMainLooper());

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
        handler.postDelayed(this, INTERVAL_MS);
    }

    @Override
    public void onRemembered() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, INTERVAL_MS);
    }

    @Override
    public void onForgotten() {
        handler.removeCallbacks(this);
    }
}
