/*
 * Adds nothing to NeverAskCancelListener, so Cancel on both dialogs only dismisses the dialog.
 */
package com.cleaner.app.core.ui.activities;

import android.app.Activity;

/**
 * Cancel on the "denied" dialog: closes it, as on the "never ask again" one.
 */
public class DeniedCancelListener extends NeverAskCancelListener {

    public DeniedCancelListener(Activity activity) {
        super(activity);
    }
}
