package app.ui.fragments.callbacks;

import android.view.View;

import com.jallavan.phone.optimizer.listeners.PermissionListener;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;

/**
 * Loads files once permission is granted. On denial, it shows the permission panel instead.
 */
public class PermissionCallback implements PermissionListener {

    public final ListFragment fragment;

    public PermissionCallback(final ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        fragment.loadFiles();
    }

    @Override
    public void onPermissionDenied() {
        fragment.llPermission.setVisibility(View.VISIBLE);
    }
}
