/*
 * Stand-in for AndroidX's SavedStateRegistry.SavedStateProvider: supplies the state saved under
 * its key.
 */
package unnamed;

public interface RegistrationRecord {
    android.os.Bundle saveState();
}
