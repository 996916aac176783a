/*
 * Two hooks called in order: onScanStarted before the walk over running processes, and
 * onScanCompleted with the result after it.
 */
package com.cleaner.app.core.callbacks;

import java.util.List;

/**
 * Told by ScanRamTask, on its thread, when it starts and which packages it found running.
 */
public interface ScanCallback {
    void onScanStarted();

    void onScanCompleted(List<String> packages);
}
