/*
 * Stand-in for AndroidX ProfileInstaller's delayed install step (kind 0): writes the app's ART
 * baseline profile for the runtime. This build ships no baseline profile (assets/dexopt), so
 * there is nothing to install.
 */
package unnamed;

import android.content.Context;

public final class ProfileInstallRunnable implements Runnable {
    public final Context context;
    public final byte kind;

    public ProfileInstallRunnable(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
