package com.cleaner.app.core.listeners;

/**
 * What to do once the storage permission is held, or refused.
 */
public interface StorageAction {
    void onGranted();

    void onDenied();
}
