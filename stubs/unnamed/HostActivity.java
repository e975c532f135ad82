/*
 * Stand-in for AndroidX ComponentActivity (over the app's ActivityHost base): lifecycle owner,
 * holder of the view model store (kept across configuration changes) and its default factory, and
 * of the back dispatcher that back presses and the system back gesture go through.
 */
package unnamed;

import android.os.Bundle;

public abstract class HostActivity extends ActivityHost {
    /** The view model store (a ViewModelStore), restored from the last configuration change or made new. */
    public final Lazy viewModelStore = new Lazy() {
        private ViewModelStore store;

        @Override
        public Object getValue() {
            if (store == null) {
                Object kept = getLastNonConfigurationInstance();
                store = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
            }
            return store;
        }
    };
    public final BackCallback backDispatcher = new BackCallback(HostActivity.super::onBackPressed);

    public HostActivity() {
        lifecycleTracker.addObserver(new BackCallbackRegistrar(backDispatcher, this));
    }

    @Override
    public LifecycleTracker getLifecycle() {
        return lifecycleTracker;
    }

    /** Makes view models with their no-argument constructors. */
    public ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return (cls, extras) -> {
            try {
                return cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
        };
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore.getValue();
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            ((ViewModelStore) viewModelStore.getValue()).clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
