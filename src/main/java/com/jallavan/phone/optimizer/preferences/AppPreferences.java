/*
 * Wraps one private SharedPreferences file named app_preferences. Callers read keys straight from
 * sharedPreferences; for example, AppUtils reads LAST_CLEAN_TIME.
 */
package com.jallavan.phone.optimizer.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, such as LAST_CLEAN_TIME.
 */
public class AppPreferences {
    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
