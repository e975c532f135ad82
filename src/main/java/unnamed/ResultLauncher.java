/*
 * Starts an activity for a result on behalf of an ActivityHost; the result goes to the callback
 * the host registered under requestCode.
 */
package unnamed;

import android.content.Intent;

public final class ResultLauncher {
    public final ActivityHost host;
    public final int requestCode;

    public ResultLauncher(ActivityHost host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    public void launch(Intent intent) {
        host.startActivityForResult(intent, requestCode);
    }
}
