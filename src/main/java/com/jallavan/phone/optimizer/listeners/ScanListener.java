/*
 * RamCleaner calls this before it starts any follow-up clean.
 */
package com.jallavan.phone.optimizer.listeners;

import java.util.List;

/**
 * Told, on the scan's thread, which packages a RAM scan found running.
 */
public interface ScanListener {
    default void onScanCompleted(List<String> packages) {
    }
}
