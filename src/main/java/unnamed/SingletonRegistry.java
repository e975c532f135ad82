/*
 * Stand-in for the Kotlin companion's singleton holder: getSharedHelper gives the one
 * GatewayManager of the process, made on first use.
 */
package unnamed;

import android.content.Context;

public abstract class SingletonRegistry {
    public abstract GatewayManager getInstance(Context context);

    public final GatewayManager getSharedHelper(Context context) {
        return getInstance(context);
    }
}
