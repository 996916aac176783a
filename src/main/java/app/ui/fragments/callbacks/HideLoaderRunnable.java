/*
 * Run two seconds after the clean start, it empties the RAM booster app list. If the views are
 * ready, it also hides the two loading indicators.
 */
package app.ui.fragments.callbacks;

import android.view.View;

import com.jallavan.phone.optimizer.ui.adapters.AppsAdapter;
import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

public class HideLoaderRunnable implements Runnable {

    public final RamBoosterFragment fragment;

    public HideLoaderRunnable(final RamBoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AppsAdapter adapter = fragment.appsAdapter;
        // The list is cleared even when the fragment is not ready; only the hiding of views is
        // guarded.
        adapter.apps.clear();
        adapter.notifyDataSetChanged();
        if (fragment.isFragmentReady()) {
            fragment.avi.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
