/*
 * Links LightService's task callbacks to the UI listeners through static fields. Building a
 * RamCleaner registers it in Constants. When a scan ends, scanListener is always told. If
 * scanRequested was set, the flag is cleared, the found packages go into Constants.cleanArg, and
 * LightService receives the action.clean intent. Clean results go to cleanListener.
 */
package com.jallavan.phone.optimizer.utils;

import android.content.Context;
import android.content.Intent;

import com.cleaner.app.core.callbacks.CleanCallback;
import com.cleaner.app.core.callbacks.ScanCallback;
import com.cleaner.app.core.utils.Constants;
import com.jallavan.phone.optimizer.listeners.CleanListener;
import com.jallavan.phone.optimizer.listeners.ScanListener;
import com.jallavan.phone.optimizer.services.LightService;

import java.util.List;

/**
 * LightService's callbacks. A requested scan that ends asks the service to clean what it found;
 * each result is passed on to the static listeners.
 */
public class RamCleaner implements ScanCallback, CleanCallback {
    public static ScanListener scanListener;
    public static CleanListener cleanListener;
    public static boolean scanRequested;
    public static boolean scanning;
    public final Context context;

    public RamCleaner(Context context) {
        // The application context is kept, so this instance, which Constants holds statically,
        // never holds an activity.
        this.context = context.getApplicationContext();
        Constants.scanTask = this;
        Constants.cleanTask = this;
    }

    @Override
    public void onScanStarted() {
        scanning = true;
    }

    @Override
    public void onScanCompleted(List<String> packages) {
        scanning = false;
        scanListener.onScanCompleted(packages);
        if (scanRequested) {
            // The flag is cleared before the service starts, so one request leads to exactly one
            // clean.
            scanRequested = false;
            Constants.cleanArg = packages;
            Intent intent = new Intent(context, LightService.class);
            intent.setAction("action.clean");
            context.startService(intent);
        }
    }

    @Override
    public void onCleanCompleted(List<String> packages) {
        cleanListener.onCleanCompleted(packages);
    }
}
