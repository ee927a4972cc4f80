package unnamed;

import java.util.HashMap;
import androidx.lifecycle.ViewModel;

/**
 * ViewModelStore提供了存取model的方法。
 * Utility class for storing {@code ViewModel}s by key.
 */


public class ViewModelStore {

    public final HashMap<String, ViewModel> map = new HashMap<>();


    /**
     * Saves a {@code ViewModel} inside this store, clearing the one previously stored under the same key.
     */
    public final void put(String key, ViewModel viewModel) {
        // The previous model is notified before it is replaced. Putting the same instance again
        // under its key still calls its onCleared.
        ViewModel oldViewModel = map.get(key);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }
        map.put(key, viewModel);
    }


    /**
     * Returns the {@code ViewModel} stored under the key.
     */

    public final ViewModel get(String key) {

        return map.get(key);
    }

    /**
     * Clears internal storage and notifies ViewModels that they are no longer used.
     */
    public final void clear() {
        // Every stored model is notified before the map is emptied, so get returns null for every
        // key afterwards.
        for (ViewModel vm : map.values()) {
            vm.onCleared();
        }
        map.clear();
    }
}
