/*
 * Junk-category screen: each card click asks HomeActivity to show the file list for one key, such
 * as ".apk" or "EMPTY_FOLDERS". ListFragment.initViews maps that key to a title and passes it to
 * FileScanner as the type to scan.
 */
package com.jallavan.phone.optimizer.ui.fragments;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jallavan.phone.optimizer.HomeActivity;
import com.jallavan.phone.optimizer.R;

public class JunkFragment extends BaseFragment {
    public HomeActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_junk;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.activity = (HomeActivity) getActivity();
    }

    @OnClick
    public void onClick(View v) {
        // Ids not listed fall to default and do nothing. Storage access is handled by
        // ListFragment, which shows its permission panel when access is missing.
        switch (v.getId()) {
            case R.id.cvApk:
                this.activity.showListFragment(".apk");
                return;
            case R.id.cvEmptyFolders:
                this.activity.showListFragment("EMPTY_FOLDERS");
                return;
            case R.id.cvLogFiles:
                this.activity.showListFragment(".log");
                return;
            case R.id.cvTempFiles:
                this.activity.showListFragment(".tmp");
                return;
            default:
                return;
        }
    }
}
