/*
 * Stand-in for AndroidX's SavedStateRegistryImpl state: the saved-state providers by key and the
 * lock guarding them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateRegistryAttacher {
    public final Object components = new Object();
    public final Map providers = new LinkedHashMap();
}
