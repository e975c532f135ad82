/*
 * AttributionState for Android 14 and later, where services also read the calling device: the
 * helper always speaks for the default (physical) device.
 */
package unnamed;

import android.content.AttributionSource;
import android.content.Context;

public final class AttributionStateV34 extends AttributionState {
    public AttributionStateV34(Context base, int uid) {
        super(base, uid);
    }

    @Override
    public int getDeviceId() {
        return Context.DEVICE_ID_DEFAULT;
    }

    @Override
    public AttributionSource getAttributionSource() {
        return new AttributionSource.Builder(uid).setPackageName(getOpPackageName())
                .setDeviceId(Context.DEVICE_ID_DEFAULT).build();
    }
}
