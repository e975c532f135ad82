/*
 * Stand-in for the Shizuku API's UserServiceArgs: the service component (a), version (b),
 * process name suffix (c), tag (d) and debuggable flag (e); a() gives them as a Bundle.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;

public final class x91 {
    public final ComponentName a;
    public int b;
    public String c;
    public String d;
    public boolean e;

    public x91(ComponentName component) {
        this.a = component;
    }

    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("shizuku:user-service-arg-component", a);
        bundle.putInt("shizuku:user-service-arg-version-code", b);
        bundle.putString("shizuku:user-service-arg-process-name", c);
        bundle.putString("shizuku:user-service-arg-tag", d);
        bundle.putBoolean("shizuku:user-service-arg-debuggable", e);
        return bundle;
    }
}
