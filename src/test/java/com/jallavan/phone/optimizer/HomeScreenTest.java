/*
 * Robolectric tests of HomeFragment's buttons: where each one leads, how the back stack behaves,
 * the interstitial before the RAM booster, the rate intent, and the native ad on every screen. The
 * interstitial statics are reset before each test because they outlive a single activity.
 */
package com.jallavan.phone.optimizer;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cleaner.app.core.interstitial.InterstitialAds;
import com.jallavan.phone.optimizer.ui.activities.MainActivity;
import com.jallavan.phone.optimizer.ui.fragments.BaseFragment;
import com.jallavan.phone.optimizer.ui.fragments.HomeFragment;
import com.jallavan.phone.optimizer.ui.fragments.MainFragment;
import com.jallavan.phone.optimizer.ui.fragments.RamBoosterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity activity;

    @Before
    public void start() {
        // These statics persist across tests in the same JVM, so a manager or ad left by an
        // earlier test would change the optimize flow.
        InterstitialAds.manager = null;
        InterstitialAds.interstitialAd = null;
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private Fragment tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getCurrentFragment();
    }

    @Test
    public void junkCleanOpensMainFragmentOnceAndBackReturnsHome() {
        HomeFragment home = (HomeFragment) activity.getCurrentFragment();
        assertTrue(tap(R.id.junk_clean) instanceof MainFragment);
        // The second click goes straight to onClick with a bare View carrying the same id, and the
        // back stack count must still be 1.
        View again = new View(activity);
        again.setId(R.id.junk_clean);
        home.onClick(again);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ramBoosterCardOpensTheBooster() {
        assertTrue(tap(R.id.cvRamBooster) instanceof RamBoosterFragment);
    }

    @Test
    public void optimizeGoesOnAtOnceWithoutAnAdAndAfterTheAdWhenOneIsReady() {
        assertTrue(tap(R.id.optimize) instanceof RamBoosterFragment);
        // The first tap opens the booster at once. The assertions on a() track the interstitial
        // before and after the second tap.
        assertTrue(InterstitialAds.interstitialAd.a());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.optimize).performClick();
        // Right after the second click the home screen is still current; only draining the looper
        // lets the booster open.
        assertFalse(InterstitialAds.interstitialAd.a());
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof RamBoosterFragment);
        assertTrue(InterstitialAds.interstitialAd.a());
    }

    @Test
    public void rateUsOpensTheStorePage() {
        tap(R.id.rate_us);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=APP ID", intent.getDataString());
    }

    @Test
    public void everyScreenShowsTheNativeAd() {
        // Checked on home, MainFragment, an .apk list and the booster, each read through
        // BaseFragment's nativeAdContainer.
        assertAdShown();
        tap(R.id.junk_clean);
        assertAdShown();
        activity.showListFragment(".apk");
        shadowOf(Looper.getMainLooper()).idle();
        assertAdShown();
        activity.showRamBoosterFragment();
        shadowOf(Looper.getMainLooper()).idle();
        assertAdShown();
    }

    private void assertAdShown() {
        ViewGroup container = ((BaseFragment) activity.getCurrentFragment()).nativeAdContainer;
        // The container's first child is expected to be a TextView reading Ad.
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
    }
}
