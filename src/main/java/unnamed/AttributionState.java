/*
 * The privileged helper's Context from Android S on: wraps the system (or given) context and
 * presents the helper's own uid (shell 2000 or root 0) and that uid's package as the calling
 * identity, so permission and app-op checks of the services it uses (audio, roles, telecom) are
 * made against the helper and not against the app that started it.
 */
package unnamed;

import android.content.AttributionSource;
import android.content.Context;
import android.content.ContextWrapper;

public class AttributionState extends ContextWrapper {
    public static final AttributionStateCompanion defaultInstance = new AttributionStateCompanion();

    public final int uid;

    public AttributionState(Context base, int uid) {
        super(base);
        this.uid = uid;
    }

    @Override
    public String getOpPackageName() {
        return defaultInstance.packageFor(uid);
    }

    @Override
    public AttributionSource getAttributionSource() {
        return new AttributionSource.Builder(uid).setPackageName(getOpPackageName()).build();
    }

    @Override
    public Context getApplicationContext() {
        return this;
    }
}
