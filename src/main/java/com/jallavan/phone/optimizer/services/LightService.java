/*
 * Receives scan and clean requests as intents and runs each on its own thread, using the callback
 * held in Constants when the intent is handled (Constants.scanTask or Constants.cleanTask, plus
 * Constants.cleanArg for cleaning). The static running flag is true between onCreate and
 * onDestroy. The task threads are started and never joined, so onHandleIntent returns at once and
 * the service may be destroyed while a scan or clean is still working.
 */
package com.jallavan.phone.optimizer.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.cleaner.app.core.callbacks.CleanCallback;
import com.cleaner.app.core.callbacks.ScanCallback;
import com.cleaner.app.core.tasks.CleanRamTask;
import com.cleaner.app.core.tasks.ScanRamTask;
import com.cleaner.app.core.utils.Constants;

/**
 * Handles two actions, "action.scan" and "action.clean". Each starts its task on a new thread. An
 * intent with no action is ignored. IntentService stops the service once no intent is queued.
 */
public class LightService extends IntentService {

    /**
     * Static, so it is shared by every instance and readable without a reference; only onCreate
     * and onDestroy write it.
     */
    public static boolean running;

    /**
     * The string passed to IntentService names its worker thread.
     */
    public LightService() {
        super("RAMBooster");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public void onDestroy() {
        running = false;
        boolean debug = Constants.debug;
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null action would make the equals calls below throw, so it is checked first; any other
        // action matches neither branch and does nothing.
        if (intent.getAction() != null) {
            ScanRamTask scanRAMTask;
            Thread scanRamThread;
            CleanRamTask cleanRAMTask;
            Thread cleanRamThread;
            if (intent.getAction().equals("action.scan")) {
                Log.d("RAMBooster", "action scanning");
                boolean debug = Constants.debug;
                ScanCallback scanTask = Constants.scanTask;
                // With no callback registered, the request is dropped without starting a task.
                if (scanTask == null) {
                    boolean debugWhenMissing = Constants.debug;
                } else {
                    // The task gets the application context rather than this service, which may be
                    // destroyed while the thread still runs.
                    scanRAMTask = new ScanRamTask(this.getApplicationContext(), scanTask);
                    scanRamThread = new Thread(scanRAMTask);
                    scanRamThread.start();
                }
            } else if (intent.getAction().equals("action.clean")) {
                Log.d("RAMBooster", "action cleaning");
                boolean debug = Constants.debug;
                CleanCallback cleanTask = Constants.cleanTask;
                // As with scanning, a missing callback drops the request.
                if (cleanTask == null) {
                    boolean debugWhenMissing = Constants.debug;
                } else {
                    // Constants.cleanArg is read at this moment, so it must be set before the
                    // intent is handled.
                    cleanRAMTask = new CleanRamTask(this.getApplicationContext(),
                            Constants.cleanArg, cleanTask);
                    cleanRamThread = new Thread(cleanRAMTask);
                    cleanRamThread.start();
                }
            }
        }
    }
}
