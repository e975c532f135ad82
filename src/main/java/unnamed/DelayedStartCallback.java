/*
 * Schedules a profile install on the main thread a few seconds after the first frame it is
 * registered for.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedStartCallback implements Choreographer.FrameCallback {
    public final Context context;

    public DelayedStartCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The bound is Math.max(1000, 1) = 1000, so the total delay falls between 5000 and 5999
        // ms.
        int nextInt = new Random().nextInt(Math.max(1000, 1));
        Handler createAsync = Handler.createAsync(Looper.getMainLooper());
        createAsync.postDelayed(new ProfileInstallRunnable(context, (byte) 0), 5000 + nextInt);
    }
}
