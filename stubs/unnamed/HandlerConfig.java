/*
 * A configuration of the given kind whose work is handed to a Handler (its dispatcher), made on
 * the calling thread's Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerConfig {
    public final byte kind;
    public final boolean async;
    /** Where the work goes; null when the building thread had no Looper. */
    public Handler dispatcher;

    public HandlerConfig(byte kind, boolean async) {
        this.kind = kind;
        this.async = async;
    }

    public Handler createHandler() {
        Looper looper = Looper.myLooper();
        return async ? Handler.createAsync(looper) : new Handler(looper);
    }
}
