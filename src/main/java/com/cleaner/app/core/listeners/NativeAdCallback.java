package com.cleaner.app.core.listeners;

/**
 * Handed to NativeAdLoadedListener along with the container that the ad goes into.
 */
public interface NativeAdCallback {
}
