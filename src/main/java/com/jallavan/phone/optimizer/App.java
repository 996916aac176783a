/*
 * Setting instance and calling PreferencesHolder.init in onCreate makes both ready before any
 * activity starts, so AppUtils.getLastCleanTime does not throw.
 */
package com.jallavan.phone.optimizer;

import android.app.Application;

import com.jallavan.phone.optimizer.storage.PreferencesHolder;

/**
 * The application. It keeps itself in instance and starts the preferences before any screen runs.
 */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferencesHolder.init(this);
    }
}
