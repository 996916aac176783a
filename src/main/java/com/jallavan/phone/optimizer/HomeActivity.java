/*
 * Screen navigation and permission routing for the fragments. The show methods go through
 * BaseActivity.replaceFragment, each adding a back stack entry named after its fragment, while
 * showHomeFragment clears the whole stack. Permission answers arrive in onRequestPermissionsResult
 * and go to the storageAction set most recently.
 */
package com.jallavan.phone.optimizer;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.cleaner.app.core.listeners.StorageAction;
import com.cleaner.app.core.ui.base.BaseActivity;
import com.jallavan.phone.optimizer.ui.fragments.ListFragment;
import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;
import com.permissions.helper.util.PermissionHelper;

/**
 * What the fragments call on their activity: the screens they open and the storage permission
 * action that runs once the user answers request 1024.
 */
public abstract class HomeActivity extends BaseActivity {
    /**
     * Set by a fragment before it checks or requests the storage permission.
     */
    public StorageAction storageAction;
    /**
     * The activity that the permission checks and requests are made on.
     */
    public Activity host = this;

    /**
     * Pops every back stack entry, leaving the home screen that MainActivity added without one.
     */
    public void showHomeFragment() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * The type reaches ListFragment as its FILE_TYPE argument, for example ".log" or
     * "EMPTY_FOLDERS".
     */
    public void showListFragment(String fileType) {
        ListFragment fragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FILE_TYPE", fileType);
        fragment.setArguments(bundle);
        replaceFragment(fragment, "ListFragment");
    }

    /**
     * The same name serves as both the fragment tag and the back stack entry name.
     */
    public void showRamBoosterFragment() {
        replaceFragment(new RamBoosterFragment(), "RamBoosterFragment");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers for any other request code stop here. Only the 1024 that
        // AppUtils.requestStoragePermission uses is passed on.
        if (requestCode == 1024) {
            if (PermissionHelper.verifyPermissions(grantResults)) {
                storageAction.onGranted();
            } else {
                storageAction.onDenied();
            }
        }
    }
}
