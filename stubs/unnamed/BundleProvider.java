/*
 * Stand-in for AndroidX's SavedStateRegistry.SavedStateProvider: gives the state to save as a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle saveState();
}
