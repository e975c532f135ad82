/*
 * Starts a resolved activity of another package for a while (the package's activity and whether
 * to keep its back stack, with a timeout).
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public interface Launcher {
    void start(Context context, ResolveInfo resolveInfo, Boolean keepBackStack, String packageName, TextRange timeout);
}
