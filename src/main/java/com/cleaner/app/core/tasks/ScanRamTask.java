/*
 * Collects the distinct package names across all running app processes, in first-seen order. It
 * reports through the callback's start and completion hooks, both on the thread that runs it.
 */
package com.cleaner.app.core.tasks;

import android.app.ActivityManager;
import android.content.Context;

import com.cleaner.app.core.callbacks.ScanCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the packages of the running app processes, this app's own left out.
 */
public class ScanRamTask implements Runnable {
    public final Context context;
    public final ScanCallback callback;

    public ScanRamTask(Context context, ScanCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onScanStarted();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<String> packages = new ArrayList<>();
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            for (String packageName : process.pkgList) {
                // One process can list several packages and several processes can share one, so
                // contains() keeps each name once. For example, two processes that both list the
                // same package give one entry.
                if (!packageName.equals(context.getPackageName()) && !packages.contains(packageName)) {
                    packages.add(packageName);
                }
            }
        }
        callback.onScanCompleted(packages);
    }
}
