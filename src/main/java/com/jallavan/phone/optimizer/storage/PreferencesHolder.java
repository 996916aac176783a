/*
 * App.onCreate calls init once, and AppUtils.getLastCleanTime throws if it runs before that.
 * Calling init again replaces the instance.
 */
package com.jallavan.phone.optimizer.storage;

import android.content.Context;

import com.jallavan.phone.optimizer.preferences.AppPreferences;

/**
 * Holds the one AppPreferences; instance stays null until init() is called.
 */
public class PreferencesHolder {
    public static AppPreferences instance;

    public static void init(Context context) {
        instance = new AppPreferences(context);
    }
}
