/*
 * Hosts a HomeFragment in R.id.container, handles back navigation through the fragment back stack,
 * and reacts to a denied permission request. setUpFragment stores this activity in the activity
 * field, which onRequestPermissionsResult then uses to build its dialogs, so setup must run before
 * a permission result arrives. A denial shows one of two dialogs, chosen by whether the system
 * will still show the permission prompt. Their buttons are handled by listener classes that each
 * receive this activity.
 */
package com.jallavan.phone.optimizer.ui.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cleaner.app.core.ui.base.BaseActivity;
import com.cleaner.app.core.ui.activities.DeniedCancelListener;
import com.cleaner.app.core.ui.activities.NeverAskCancelListener;
import com.cleaner.app.core.ui.activities.OpenSettingsListener;
import com.cleaner.app.core.ui.activities.RequestPermissionListener;
import com.permissions.helper.util.PermissionHelper;
import com.jallavan.phone.optimizer.HomeActivity;
import com.jallavan.phone.optimizer.R;
import com.jallavan.phone.optimizer.ui.fragments.HomeFragment;

public class MainActivity extends HomeActivity {
  /**
   * Null until setUpFragment runs.
   */
  public MainActivity activity;

  public static final int DEFAULT_STATE = 0;

  @Override public int getLayoutResId() {
    return R.layout.activity_main;
  }

  @Override public void setUpFragment() {
    activity = this;
    // Adds the home fragment only when the container doesn't already show one, so repeated calls
    // don't stack copies.
    if (this.getCurrentFragment() == null || !(this.getCurrentFragment() instanceof HomeFragment)) {
      Fragment fragment = new HomeFragment();
      Bundle bundle = new Bundle();
      // An empty Bundle is attached so the fragment has non-null arguments.
      fragment.setArguments(bundle);
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fm.beginTransaction();
      // The add is not put on the back stack, so getBackStackEntryCount in onBackPressed doesn't
      // count it.
      fragmentTransaction.add(R.id.container, fragment, "HomeFragment");
      fragmentTransaction.commit();
    }
  }

  @Override public void onBackPressed() {
    // Pops fragments pushed onto the back stack one at a time; only when none remain does back
    // close the activity.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      FragmentManager fm = getSupportFragmentManager();
      fm.popBackStack();
    } else {
      this.finish();
      Log.i("TAG", "finish");
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 1024 is handled, and a granted result needs no action.
    if (requestCode == 1024) {
      // When PermissionHelper reports the results as not granted, only permissions[0] is checked
      // to pick the dialog.
      if (!PermissionHelper.verifyPermissions(grantResults)) {
        // Check if user has denied the permission and selected never ask again
        if (!PermissionHelper.shouldShowRationale(activity, permissions[0])) {
          AlertDialog.Builder builder = new AlertDialog.Builder(activity);
          builder.setTitle("Warning"); // Set the title
          builder.setMessage(
              "You have selected never ask again for Storage permission. Please storage permission from setting.");
          // Allow is wired to OpenSettingsListener and Cancel to NeverAskCancelListener, each
          // built with this activity.
          AlertDialog.OnClickListener open = new OpenSettingsListener(this);
          builder.setPositiveButton("Allow", open);
          AlertDialog.OnClickListener cancel = new NeverAskCancelListener(this);
          builder.setNegativeButton(android.R.string.cancel, cancel);
          builder.setIcon(android.R.drawable.ic_dialog_alert);
          builder.show();
        } else {
          // Here the system can still ask again, so Allow goes to RequestPermissionListener
          // instead of OpenSettingsListener.
          AlertDialog.Builder builder = new AlertDialog.Builder(activity);
          builder.setTitle("Warning"); // Set the title
          builder.setMessage(
              "You have denied the storage permission. In order to search files App need storage permission.Please allow.");
          AlertDialog.OnClickListener open = new RequestPermissionListener(this);
          builder.setPositiveButton("Allow", open);

          AlertDialog.OnClickListener cancel = new DeniedCancelListener(this);
          builder.setNegativeButton(android.R.string.cancel, cancel);
          builder.setIcon(android.R.drawable.ic_dialog_alert);
          builder.show();
        }
      }
    }
  }
}
