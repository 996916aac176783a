/*
 * Sends the request again through AppUtils, so the answer comes back to the activity's
 * onRequestPermissionsResult under code 1024 and goes to whatever StorageAction is set at that
 * moment.
 */
package com.cleaner.app.core.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;

import com.jallavan.phone.optimizer.utils.AppUtils;

/**
 * Asks for the storage permission again.
 */
public class RequestPermissionListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RequestPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.requestStoragePermission(activity);
    }
}
