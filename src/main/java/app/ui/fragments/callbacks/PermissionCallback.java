/*
 * Reacts to the storage permission result for the list fragment. A grant starts loading the files;
 * a denial shows the permission panel instead.
 */
package app.ui.fragments.callbacks;

import android.view.View;

import com.cleaner.app.core.listeners.StorageAction;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;

public class PermissionCallback implements StorageAction {

    public final ListFragment fragment;

    public PermissionCallback(final ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.loadFiles();
    }

    @Override
    public void onDenied() {
        fragment.llPermission.setVisibility(View.VISIBLE);
    }
}
