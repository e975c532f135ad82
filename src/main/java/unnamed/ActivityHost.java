/*
 * Base of the app's activities (under the ComponentActivity stand-in HostActivity): runs the
 * screens' actions on the main thread, shows toasts, and starts activities for a result, handing
 * each result to the callback registered for it (the default-dialer role request among them).
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class ActivityHost extends BaseActivity {
    /** Class-initialization marker the screens' lambdas read. */
    public static final int defaultCode = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Where the fully-drawn report runs: the main thread. */
    public final Executor fullyDrawnExecutor = mainHandler::post;
    private final ArrayList observerList = new ArrayList();
    /** The back callbacks registered by the activity's helpers. */
    public final ReadyGate dispatcher = new ReadyGate(new ReadyCallback(this, (byte) 5));
    /** Result callbacks by request code (the list index). */
    private final ArrayList<Function1> resultCallbacks = new ArrayList<>();
    /** Asks for the default dialer role; the answer refreshes the gateway's view of it. */
    public final ResultLauncher roleRequestLauncher = registerLauncher(result -> {
        GatewayManager manager = GatewayManager.Companion.getInstance(this);
        manager.executor.execute(new GatewayRunnable(manager, (byte) 11));
        return Unit.INSTANCE;
    });

    /** Objects that live as long as the activity. */
    public final List observers() {
        return observerList;
    }

    /** A launcher whose results (the returned Intent, or null when cancelled) go to onResult. */
    public final ResultLauncher registerLauncher(Function1 onResult) {
        resultCallbacks.add(onResult);
        return new ResultLauncher(this, resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).invoke(resultCode == RESULT_OK ? data : null);
        }
    }

    public final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public final void runAction(ValueProducer action) {
        action.compute();
    }

    /** Runs action on the main thread after what is queued there. */
    public final void enqueueAction(ValueProducer action) {
        mainHandler.post(() -> action.compute());
    }

    /** Runs task on the gateway's executor. */
    public final void submit(Runnable task) {
        GatewayManager.Companion.getInstance(this).executor.execute(task);
    }
}
