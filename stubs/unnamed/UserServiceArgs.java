/*
 * Stand-in for the Shizuku API's UserServiceArgs: the service component (a), version (versionCode),
 * process name suffix (processNameSuffix), tag (tag) and debuggable flag (debuggable); a() gives them as a Bundle.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;

public final class UserServiceArgs {
    public final ComponentName a;
    public int versionCode;
    public String processNameSuffix;
    public String tag;
    public boolean debuggable;

    public UserServiceArgs(ComponentName component) {
        this.a = component;
    }

    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shizuku:user-service-arg-component", a);
        bundle.putInt("shizuku:user-service-arg-version-code", versionCode);
        bundle.putString("shizuku:user-service-arg-process-name", processNameSuffix);
        bundle.putString("shizuku:user-service-arg-tag", tag);
        bundle.putBoolean("shizuku:user-service-arg-debuggable", debuggable);
        return bundle;
    }
}
