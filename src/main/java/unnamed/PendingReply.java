/*
 * The answer still owed to one adb broadcast. The first reply wins: it cancels the pending
 * timeout, sets the result code and text when the sender waits for them (an ordered broadcast, as
 * am broadcast sends), and finishes the broadcast; a later reply goes to the log only. Codes: 1
 * done or accepted, 2 error.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingReply {
    public BroadcastReceiver.PendingResult pendingResult;
    /** Whether the sender receives a result code and text. */
    public boolean ordered;
    public AtomicBoolean replied;
    /** Posted on handler to reply if the command has not finished in time. */
    public Runnable timeout;
    public Handler handler;

    public void reply(int code, String data) {
        if (!this.replied.compareAndSet(false, true)) {
            // after the timeout reply the outcome goes to the log, as that reply says
            Logger.log("adb control: " + data);
            return;
        }
        Handler handler = this.handler;
        if (handler != null && this.timeout != null) {
            handler.removeCallbacks(this.timeout);
        }
        if (this.ordered) {
            this.pendingResult.setResultCode(code);
            this.pendingResult.setResultData(data);
        }
        this.pendingResult.finish();
    }

    /** The command is still running after the wait; it goes on, and the log tells the outcome. */
    public void replyTimeout(String op) {
        reply(1, "ok: " + op + " accepted and still running; see the log for the result");
    }
}
