/*
 * Stand-in for AndroidX ViewModelStore: the view models of one owner by key.
 */
package unnamed;

import java.util.HashMap;

public final class ViewModelStore {
    private final HashMap<String, Object> viewModels = new HashMap<>();

    public Object get(String key) {
        return viewModels.get(key);
    }

    public void put(String key, Object viewModel) {
        viewModels.put(key, viewModel);
    }

    public void clear() {
        viewModels.clear();
    }
}
