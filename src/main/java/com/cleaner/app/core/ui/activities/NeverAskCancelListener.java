/*
 * The click only dismisses the dialog. Nothing is requested or opened, so the permission stays
 * refused and no StorageAction runs.
 */
package com.cleaner.app.core.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancel on the "never ask again" dialog: closes it and leaves the permission as it is.
 */
public class NeverAskCancelListener implements DialogInterface.OnClickListener {

    public NeverAskCancelListener(Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
