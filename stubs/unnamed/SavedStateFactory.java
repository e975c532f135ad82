/*
 * Stand-in for AndroidX's SavedStateViewModelFactory: the application, the owning activity and the
 * default arguments view models are made with.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

public final class SavedStateFactory {
    public final Application application;
    public final ActivityHost owner;
    public final Bundle defaultArgs;

    public SavedStateFactory(Application application, ActivityHost owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }
}
