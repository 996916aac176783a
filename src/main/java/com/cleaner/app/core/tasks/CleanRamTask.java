/*
 * Runs wholly on whatever thread executes it. It kills each listed package's background processes
 * in list order, then hands the same list object to the callback.
 */
package com.cleaner.app.core.tasks;

import android.app.ActivityManager;
import android.content.Context;

import com.cleaner.app.core.callbacks.CleanCallback;

import java.util.List;

/**
 * Kills the background processes of the given packages.
 */
public class CleanRamTask implements Runnable {
    public final Context context;
    public final List<String> packages;
    public final CleanCallback callback;

    public CleanRamTask(Context context, List<String> packages, CleanCallback callback) {
        this.context = context;
        this.packages = packages;
        this.callback = callback;
    }

    @Override
    public void run() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty list skips the loop, but the callback is still called.
        for (String packageName : packages) {
            activityManager.killBackgroundProcesses(packageName);
        }
        callback.onCleanCompleted(packages);
    }
}
