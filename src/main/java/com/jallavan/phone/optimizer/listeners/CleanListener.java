/*
 * The empty default lets a class implement this interface without handling clean results.
 */
package com.jallavan.phone.optimizer.listeners;

import java.util.List;

/**
 * Told, on the clean's thread, which packages a RAM clean killed the background processes of.
 */
public interface CleanListener {
    default void onCleanCompleted(List<String> packages) {
    }
}
