/*
 * A no-argument function chosen by kind; kind 18 is the monotonic clock,
 * SystemClock.elapsedRealtime() in milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class Thunk implements Function0 {
    public final byte kind;

    public Thunk(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }
}
