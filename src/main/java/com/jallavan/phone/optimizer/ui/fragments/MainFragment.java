/*
 * Shows the four junk categories; a card click becomes a list key, and that list opens only once
 * storage access is granted. openFileList stores a StorageAction on HomeActivity and either runs
 * it at once or requests the permission. The action's onDenied does nothing.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cleaner.app.core.listeners.StorageAction;
import com.jallavan.phone.optimizer.HomeActivity;
import com.jallavan.phone.optimizer.R;
import com.jallavan.phone.optimizer.utils.AppUtils;

public class MainFragment extends BaseFragment {
    public HomeActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onFragmentReady() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.activity = (HomeActivity) getActivity();
    }

    @OnClick
    public void onClick(View v) {
        // Ids not listed fall to default and do nothing; the same four keys are used by
        // JunkFragment and are read back by ListFragment.initViews.
        switch (v.getId()) {
            case R.id.cvApk:
                openFileList(".apk");
                return;
            case R.id.cvEmptyFolders:
                openFileList("EMPTY_FOLDERS");
                return;
            case R.id.cvLogFiles:
                openFileList(".log");
                return;
            case R.id.cvTempFiles:
                openFileList(".tmp");
                return;
            default:
                return;
        }
    }

    public final void openFileList(final String fileType) {
        HomeActivity homeActivity = this.activity;
        // fileType is captured by the anonymous action, so whatever later calls onGranted opens
        // the list chosen at click time.
        StorageAction action = new StorageAction() {
            @Override
            public void onGranted() {
                // Goes through MainFragment.this.activity, read at call time, rather than the
                // homeActivity local.
                MainFragment.this.activity.showListFragment(fileType);
            }

            @Override
            public void onDenied() {
            }
        };
        // Runs the action right away if storage access is granted, otherwise asks for it first
        homeActivity.storageAction = action;
        if (AppUtils.hasStoragePermission(homeActivity.host)) {
            action.onGranted();
        } else {
            AppUtils.requestStoragePermission(homeActivity.host);
        }
    }
}
