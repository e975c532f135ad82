/*
 * Stand-in for a scheduler that posts callbacks on a Handler.
 */
package unnamed;

import android.os.Handler;

public final class CallbackScheduler {
    public final Handler handler;

    public CallbackScheduler(Handler handler) {
        this.handler = handler;
    }
}
