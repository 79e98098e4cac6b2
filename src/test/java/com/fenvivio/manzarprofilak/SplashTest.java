/*
 * Robolectric tests of the splash screen, which shows an interstitial and starts the main screen
 * with a fade and finishes itself only once that ad is closed. Closing the app wall must not move
 * on. With no network, the splash goes straight to the main screen without showing any ad.
 */
package com.fenvivio.manzarprofilak;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashShowsTheAdThenOpensTheMainScreenAndFinishes() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // 500 ms is well past the 100 ms that the preload takes to report.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The main screen is started through an implicit action, so the next line resolves it
        // through the package manager to check that it reaches MainActivity.
        assertEquals("com.seha.manzarprofilak.MainActivity", next.getAction());
        assertEquals(MainActivity.class.getName(),
                splash.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertEquals(R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(main.findViewById(R.id.recycler_view));
    }

    @Test
    public void dismissingTheAppWallLeavesSplashOpen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // true is the app-wall flag of onDismissed. Closing the InterstitialBuilder dialog always
        // passes false.
        splash.onDismissed(true);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void splashOpensTheMainScreenWhenTheAdFailsToLoadOffline() {
        // With no active network, InterstitialBuilder.preload reports NO_CONNECTION instead of a
        // load, so no dialog is shown.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("com.seha.manzarprofilak.MainActivity",
                shadowOf(splash).getNextStartedActivity().getAction());
        assertTrue(splash.isFinishing());
    }
}
