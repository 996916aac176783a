/*
 * Plain static fields with no locking. RamCleaner's constructor sets both callbacks, and its
 * onScanCompleted sets cleanArg before it starts the clean action.
 */
package com.cleaner.app.core.utils;

import com.cleaner.app.core.callbacks.CleanCallback;
import com.cleaner.app.core.callbacks.ScanCallback;

import java.util.List;

/**
 * What LightService reads when it handles an intent: the callbacks for its tasks and the packages
 * to clean.
 */
public class Constants {
    public static boolean debug;
    public static ScanCallback scanTask;
    public static CleanCallback cleanTask;
    public static List<String> cleanArg;
}
