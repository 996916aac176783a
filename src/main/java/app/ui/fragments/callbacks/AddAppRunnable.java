/*
 * Appends one app item to the RAM booster fragment's app list and tells the adapter exactly which
 * row was inserted.
 */
package app.ui.fragments.callbacks;

import com.jallavan.phone.optimizer.models.AppItem;
import com.jallavan.phone.optimizer.ui.adapters.AppsAdapter;
import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

public class AddAppRunnable implements Runnable {

    public final RamBoosterFragment fragment;
    public final AppItem app;

    public AddAppRunnable(final RamBoosterFragment fragment, final AppItem app) {
        this.fragment = fragment;
        this.app = app;
    }

    @Override
    public void run() {
        AppsAdapter adapter = fragment.appsAdapter;
        adapter.apps.add(app);
        // The new item is always last, so its position is the new size minus one. For example, the
        // third app added lands at index 2.
        adapter.notifyItemInserted(adapter.apps.size() - 1);
    }
}
