/*
 * Menu click listener that hands the RemoteAction's PendingIntent to LayoutUtils.sendPendingIntent and returns
 * true, which tells Android the click was handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        LayoutUtils.sendPendingIntent(action.getActionIntent());
        return true;
    }
}
