/*
 * Captures a context, a resolved activity and launch options. When invoked with a Closeable2, it
 * starts that activity through the shared Check.launcher, passing the timeout wrapped in a TextRange,
 * and then closes the resource.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolvedActivityStarter implements Function1 {

    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean backProps;
    public final String packageName;
    public final long timeout;

    public ResolvedActivityStarter(Context context, ResolveInfo resolveInfo, boolean backProps, String packageName, long timeout) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.backProps = backProps;
        this.packageName = packageName;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object obj) {
        Closeable2 res = (Closeable2) obj;
        Launcher launcher = Check.launcher;
        Context context = this.context;
        ResolveInfo resolveInfo = this.resolveInfo;
        Boolean backProps = this.backProps;
        String packageName = this.packageName;
        long timeout = this.timeout;
        TextRange timeoutDuration = new TextRange(timeout);
        launcher.start(context, resolveInfo, backProps, packageName, timeoutDuration);
        // The resource is closed only after start returns; if start throws, close is never
        // reached.
        res.close();
        return Unit.INSTANCE;
    }
}
