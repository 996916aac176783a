/*
 * Robolectric tests of app start-up and of d.a.a.h and d.a.a.i, with the Lottie results they
 * return. The first test checks that MainActivity begins on HomeFragment under the App
 * application. The others call call() directly and inspect the LottieResult.
 */
package com.jallavan.phone.optimizer;

import android.content.Context;
import android.content.res.Resources;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.jallavan.phone.optimizer.ui.activities.MainActivity;
import com.jallavan.phone.optimizer.ui.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okio.Okio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void mainActivityStartsOnTheHomeScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment);
        assertTrue(activity.getApplication() instanceof App);
    }

    @Test
    public void rawResourceLoaderReadsACompositionOrReportsAMissingId() {
        Context context = RuntimeEnvironment.getApplication();
        // R.raw.fireworks is expected to give a composition 100 wide with no exception.
        LottieResult<LottieComposition> result = (LottieResult<LottieComposition>) new d.a.a.h(context, R.raw.fireworks).call();
        assertNull(result.getException());
        assertEquals(100, result.getValue().getBounds().width());

        // The second id is expected to give no value and a Resources.NotFoundException, which is
        // returned inside the result rather than thrown.
        LottieResult<?> missing = (LottieResult<?>) new d.a.a.h(context, 0x7f0fffff).call();
        assertNull(missing.getValue());
        assertTrue(missing.getException() instanceof Resources.NotFoundException);
    }

    @Test
    public void readerLoaderParsesAComposition() {
        Context context = RuntimeEnvironment.getApplication();
        // The JsonReader reads R.raw.loader through an Okio buffered source, and "loader" is
        // passed as the second argument.
        JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(context.getResources().openRawResource(R.raw.loader))));
        LottieResult<LottieComposition> result = (LottieResult<LottieComposition>) new d.a.a.i(reader, "loader").call();
        assertEquals(100, result.getValue().getBounds().width());
    }
}
