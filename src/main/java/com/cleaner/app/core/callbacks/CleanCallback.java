/*
 * Single completion hook. CleanRamTask calls it once, after it has sent every listed package to
 * killBackgroundProcesses.
 */
package com.cleaner.app.core.callbacks;

import java.util.List;

/**
 * Told by CleanRamTask, on its thread, which packages it killed the background processes of.
 */
public interface CleanCallback {
    void onCleanCompleted(List<String> packages);
}
