/*
 * Static helpers with no state of their own. The permission check and request act on the given
 * activity, and the request code routes the answer. getLastCleanTime depends on PreferencesHolder
 * having been initialised.
 */
package com.jallavan.phone.optimizer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jallavan.phone.optimizer.preferences.AppPreferences;
import com.jallavan.phone.optimizer.storage.PreferencesHolder;

/**
 * The storage permission check and request, and the stored time of the last RAM boost.
 */
public class AppUtils {

    public static boolean hasStoragePermission(Activity activity) {
        // Checks WRITE_EXTERNAL_STORAGE only and never asks the user.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer comes to the activity's onRequestPermissionsResult with request code 1024.
     */
    public static void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1024);
    }

    /**
     * LAST_CLEAN_TIME in epoch milliseconds, or 0 when no boost has finished yet.
     */
    public static long getLastCleanTime() {
        AppPreferences appPreferences = PreferencesHolder.instance;
        // Throws rather than returning 0 when PreferencesHolder.init has not run, so a missing
        // init cannot be mistaken for "no boost has finished yet".
        if (appPreferences == null) {
            throw new RuntimeException("AppPreferences has not been instantiated. Call init() with context");
        }
        return appPreferences.sharedPreferences.getLong("LAST_CLEAN_TIME", 0L);
    }
}
