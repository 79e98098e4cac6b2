/*
 * Start-up screen that initializes the Google Mobile Ads SDK, preloads an AppBrain interstitial,
 * tries to show it half a second later, and starts the next screen by intent action once that ad
 * is dismissed or fails to load. The activity is its own InterstitialListener, so the ad's events
 * arrive at the callbacks below. The appbrain field is assigned in the first try block and read by
 * the delayed runnable and the done callback, so it has to be set before either runs. Each time an
 * ad is done, the done callback preloads another.
 */
package com.fenvivio.manzarprofilak;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.appbrain.InterstitialListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Splash extends Activity implements
        InterstitialListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // The completion listener is empty, so nothing here waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        try {
            // The done callback preloads again after each ad, so a later show finds one ready.
            appbrain = InterstitialBuilder.create()
                    .setAdId(AdId.LEVEL_COMPLETE)
                    .setListener(this)
                    .setOnDoneCallback(new Runnable() {
                        @Override
                        public void run() {
                            appbrain.preload(Splash.this);
                        }
                    })
                    .preload(this);
        } catch (Exception e) {
        }

        try {


            // The 500 ms delay on this thread's looper gives the preload time to finish before
            // show is attempted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        appbrain.show(Splash.this);
                    } catch (Exception e) {
                    }
                }
            }, 500);
        } catch (Exception e) {
            // Fallback when scheduling the delayed show throws: try to show at once, and if that
            // also throws, start the next screen by action string and close the splash.
            try {
                appbrain.show(this);
            } catch (Exception e2) {
                Intent myIntent = new Intent(
                        "com.king.articles.MainActivity");
                startActivity(myIntent);
                finish();
                try {
                    // Called after startActivity and finish so the fade applies to this exit.
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } catch (Exception e3) {
                }
            }
        }
    }

    /**
     * Declared after onCreate but assigned inside it.
     */
    private InterstitialBuilder appbrain;

    /**
     * These listener callbacks only log the ad's events.
     */
    @Override
    public void onPresented() {
        Log.d("Nadir", "Presented");
    }

    @Override
    public void onClick() {
        Log.d("Nadir", "Clicked");
    }

    @Override
    public void onDismissed(boolean appWall) {
        Log.d("Nadir", "Dismissed, " + appWall);
        // Only a dismissal with appWall false moves on; with true the splash stays open.
        if (!appWall)
            try {
                Intent myIntent = new Intent(
                        "com.seha.manzarprofilak.MainActivity");
                // The intent names only an action, so the system resolves which activity opens;
                // finish keeps the splash out of the back stack.
                startActivity(myIntent);
                finish();
                try {
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } catch (Exception e) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void onAdLoaded() {
        Log.d("Nadir", "Loaded");
    }

    @Override
    public void onAdFailedToLoad(InterstitialError error) {
        Log.d("Nadir", "Failed to load");
        // No ad will show, so opens the main screen as a closed ad would. The done callback's later
        // preloads can fail after the splash has finished; those open nothing.
        if (!isFinishing())
            onDismissed(false);
    }
}
