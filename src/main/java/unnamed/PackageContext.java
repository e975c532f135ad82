/*
 * A Context wrapper that passes every call to the base context except getOpPackageName. That
 * method returns the name given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class PackageContext extends ContextWrapper {
    public final String packageName;

    public PackageContext(Context base, String packageName) {
        super(base);
        this.packageName = packageName;
    }

    @Override
    public String getOpPackageName() {
        return packageName;
    }
}
