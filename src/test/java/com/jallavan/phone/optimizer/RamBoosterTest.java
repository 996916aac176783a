/*
 * Drives the RAM booster screen of MainActivity under Robolectric and checks it against the main
 * looper's fake clock. Each test starts from a fresh activity with LightService's static running
 * flag cleared and opens the booster through openBooster. From there a test either steps time with
 * advance to watch the count, app list, loaders and finish button, or pulls the started service
 * intents and runs LightService by hand. The service test hooks RamCleaner's static scan and clean
 * listeners to see which packages each pass reports. The amount tests depend on the last clean
 * time kept in shared preferences.
 */
package com.jallavan.phone.optimizer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.jallavan.phone.optimizer.listeners.CleanListener;
import com.jallavan.phone.optimizer.models.AppItem;
import com.jallavan.phone.optimizer.listeners.ScanListener;
import com.jallavan.phone.optimizer.services.LightService;
import com.jallavan.phone.optimizer.storage.PreferencesHolder;
import com.jallavan.phone.optimizer.ui.activities.MainActivity;
import com.jallavan.phone.optimizer.ui.fragments.HomeFragment;
import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;
import com.jallavan.phone.optimizer.utils.RamCleaner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.jallavan.phone.optimizer.JunkFilesTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RamBoosterTest {
    MainActivity activity;

    @Before
    public void start() {
        // The service test expects the fragment to start no scan while this flag is true, so a
        // value left set would keep openBooster from queuing one.
        LightService.running = false;
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private RamBoosterFragment openBooster() {
        activity.showRamBoosterFragment();
        // Runs the queued fragment transaction, without which getCurrentFragment would not yet
        // return the booster and the cast could fail.
        shadowOf(Looper.getMainLooper()).idle();
        return (RamBoosterFragment) activity.getCurrentFragment();
    }

    /**
     * Moves the clock on in 10 ms steps, so that tasks that repost themselves keep running.
     */
    private void advance(long millis) {
        // The millis value is rounded up to whole steps: advance(1500) makes 150 idle calls, while
        // advance(2105) makes 211 and moves the clock 2110 ms.
        for (long step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private long lastCleanTime() {
        // Reads the key the app writes after a boost; 0 means no clean was ever saved, which puts
        // the last clean far in the past.
        return PreferencesHolder.instance.sharedPreferences.getLong("LAST_CLEAN_TIME", 0L);
    }

    @Test
    public void boosterCountsListsAppsThenShowsTheClearedAmount() throws Exception {
        // A second installed package with its own label, which the booster list is later expected
        // to include with an icon.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.app";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        other.applicationInfo.nonLocalizedLabel = "Other App";
        shadowOf(activity.getPackageManager()).installPackage(other);
        // Pausing the choreographer ties frame callbacks to the looper clock, so animations move
        // only as advance steps time.
        ShadowChoreographer.setPaused(true);

        RamBoosterFragment booster = openBooster();
        // With no recent clean the booster is expected to pick an amount between 300 and 800 MB.
        int mb = booster.duration;
        assertTrue(mb >= 300 && mb <= 800);
        // Real time, not looper time: advance cannot move work that runs off the main thread.
        Thread.sleep(300);
        advance(1500);
        int shown = Integer.parseInt(booster.tvTrash.getText().toString().replace(" MB", ""));
        // After 1.5 s of looper time the count must be part way, above 0 and below mb, which shows
        // it climbs rather than jumping to the total.
        assertTrue(shown > 0 && shown < mb);
        assertTrue(booster.progressBar.getProgress() > 0);
        List<String> names = new ArrayList<>();
        for (AppItem app : booster.appsAdapter.apps) {
            names.add(app.name);
            assertTrue(app.icon != null);
        }
        // The list is passed as the message so a failure shows which labels were found.
        assertTrue(names.toString(), names.contains("Other App"));
        assertEquals(names.size(), booster.rvApps.getAdapter().getItemCount());

        // At 3.1 s in total the count must equal mb, and the boost must have saved a last clean
        // time less than 10 s old.
        advance(1600);
        assertEquals(mb + " MB", booster.tvTrash.getText().toString());
        assertTrue(System.currentTimeMillis() - lastCleanTime() < 10000);
        assertEquals(View.VISIBLE, booster.avi.getVisibility());
        // By 5.1 s the app list is empty and both the indicator and the progress bar are hidden.
        advance(2000);
        assertEquals(0, booster.appsAdapter.getItemCount());
        assertEquals(View.GONE, booster.avi.getVisibility());
        assertEquals(View.GONE, booster.progressBar.getVisibility());

        assertEquals(View.GONE, booster.btnFinish.getVisibility());
        // By 8.1 s the finish button and the cleared text are shown; by 10.2 s the fireworks and
        // the loaders are gone.
        advance(3000);
        assertEquals(View.VISIBLE, booster.btnFinish.getVisibility());
        assertEquals(mb + " MB Cleared", booster.tvCleared.getText().toString());
        assertEquals(View.VISIBLE, booster.fireWorks.getVisibility());
        advance(2100);
        assertEquals(View.GONE, booster.fireWorks.getVisibility());
        assertEquals(View.GONE, booster.llLoaders.getVisibility());

        booster.btnFinish.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment);
    }

    @Test
    public void aBoostWithinFiftySecondsFreesAlmostNothing() {
        long now = System.currentTimeMillis();
        // Values 49000 and 51000 ms on either side bracket a 50 s limit; commit writes at once, so
        // the next fragment reads the new time.
        PreferencesHolder.instance.sharedPreferences.edit().putLong("LAST_CLEAN_TIME", now - 49000).commit();
        int recent = openBooster().duration;
        assertTrue(recent >= 0 && recent <= 10);

        // Pops the booster so that the next openBooster makes a fresh fragment, which reads the
        // changed time.
        activity.onBackPressed();
        PreferencesHolder.instance.sharedPreferences.edit().putLong("LAST_CLEAN_TIME", now - 51000).commit();
        int later = openBooster().duration;
        assertTrue(later >= 300 && later <= 800);
    }

    @Test
    public void serviceScansThenCleansWhatTheScanFound() throws Exception {
        Context app = activity.getApplication();
        // Two running processes, the app's own and another; the scan is expected to report only
        // the other, so the own package is left out.
        ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo();
        own.pkgList = new String[]{app.getPackageName()};
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo();
        other.pkgList = new String[]{"com.other.app"};
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setProcesses(Arrays.asList(own, other));

        openBooster();
        List<String> scanned = new ArrayList<>();
        List<String> cleaned = new ArrayList<>();
        // Both listeners are static and set after the booster opens, but before the service
        // handles the intent, so no report is missed.
        RamCleaner.scanListener = new ScanListener() {
            @Override
            public void onScanCompleted(List<String> packages) {
                scanned.addAll(packages);
            }
        };
        RamCleaner.cleanListener = new CleanListener() {
            @Override
            public void onCleanCompleted(List<String> packages) {
                cleaned.addAll(packages);
            }
        };

        // The fragment only queues the intent; the test builds the service itself and handles it
        // on the test thread.
        Intent scan = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals("action.scan", scan.getAction());
        IntentServiceController<LightService> scanService = Robolectric.buildIntentService(LightService.class, scan).create();
        assertTrue(LightService.running);
        scanService.handleIntent();
        // The scan's report leads to the clean intent being queued, so waiting for that intent
        // also waits for the scan listener.
        idleUntil(() -> shadowOf(activity.getApplication()).peekNextStartedService() != null);
        assertEquals("[com.other.app]", scanned.toString());

        Intent clean = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals("action.clean", clean.getAction());
        Robolectric.buildIntentService(LightService.class, clean).create().handleIntent();
        idleUntil(() -> !cleaned.isEmpty());
        assertEquals("[com.other.app]", cleaned.toString());
        // Robolectric records the last package passed to killBackgroundProcesses, which confirms
        // the clean acted on the scanned package.
        assertEquals("com.other.app", shadowOf(activityManager).getBackgroundPackage());

        activity.onBackPressed();
        openBooster();
        // The scan service is still created, so running stays true and reopening the booster
        // starts no new scan.
        assertEquals(null, shadowOf(activity.getApplication()).getNextStartedService());
        scanService.destroy();
        assertFalse(LightService.running);
    }

    /**
     * Handling an intent must not stop the service outright: IntentService stops it once no
     * intent is queued, so a clean queued behind a scan is still handled.
     */
    @Test
    public void serviceLeavesItsStopToIntentServiceSoAQueuedIntentIsHandled() {
        // An intent with no action and one with an unknown action must both leave the stop to
        // IntentService.
        LightService ignored = Robolectric.buildIntentService(LightService.class, new Intent()).create().handleIntent().get();
        assertFalse(shadowOf(ignored).isStoppedBySelf());
        LightService other = Robolectric.buildIntentService(LightService.class, new Intent("action.other")).create().handleIntent().get();
        assertFalse(shadowOf(other).isStoppedBySelf());
    }
}
