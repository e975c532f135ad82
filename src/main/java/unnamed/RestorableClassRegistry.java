/*
 * Keeps an insertion-ordered set of class names and saves it in a Bundle under the provider key it
 * registers in its constructor.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestorableClassRegistry implements BundleProvider {
   public final LinkedHashSet restorableClasses = new LinkedHashSet<>();

   public RestorableClassRegistry(SwitchBackend registry) {
      registry.registerProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle saveState() {
      // Starts from an empty bundle and stores a snapshot of the set, reusing the list if it is
      // already an ArrayList, so later changes to the set do not reach the bundle.
      Bundle bundle = AttributionHelper.bundleOf(Arrays.copyOf(new SettingGroup[0], 0));
      List classes = CollectionUtils.toList(this.restorableClasses);
      bundle.putStringArrayList("classes_to_restore", classes instanceof ArrayList ? (ArrayList) classes : new ArrayList<>(classes));
      return bundle;
   }
}
