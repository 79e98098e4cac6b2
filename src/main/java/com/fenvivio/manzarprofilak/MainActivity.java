/*
 * Lists article titles with pictures in a RecyclerView and opens Articles for the tapped row,
 * showing a full-screen ad first when one is ready. onCreate preloads an exit ad, creates and
 * loads a banner, starts an interstitial load, then builds the rows from the all_titles string
 * array paired by index with the images array. mInterstitialAd is shared between the load
 * callback, which sets or clears it, and the click handler, which shows it; once shown it is
 * cleared, and a dismissal or failed show starts the next load before opening the article. A back
 * press first tries the exit ad.
 */
package com.fenvivio.manzarprofilak;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.fenvivio.manzarprofilak.RecyclerView.Adapter;
import com.fenvivio.manzarprofilak.RecyclerView.ExistDataCatcher;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    private Adapter custom_adapter;
    private List<ExistDataCatcher> catcher_arr;
    private final Context context = this;
    private RecyclerView recycler_view;
    private String[] titles;
    /**
     * Index i here pairs with title i in onCreate's loop, so all_titles must hold at most ten
     * entries or images[i] throws ArrayIndexOutOfBoundsException.
     */
    private int[] images = {R.drawable.image_1, R.drawable.image_2, R.drawable.image_3, R.drawable.image_4,
            R.drawable.image_5, R.drawable.image_6, R.drawable.image_7, R.drawable.image_8, R.drawable.image_9,
            R.drawable.image_10};

    /**
     * Kept in a field so onBackPressed can show the ad that onCreate preloaded.
     */
    private InterstitialBuilder interstitialBuilder;


    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Null means no interstitial is ready; a tap then opens the article straight away.
     */
    private InterstitialAd mInterstitialAd;
    private String TAG = "ssddd";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // preload starts fetching the exit ad now, so that it may already be available by the time
        // the user presses back.
        interstitialBuilder = InterstitialBuilder.create()
                .setAdId(AdId.EXIT)
                .setFinishOnExit(this)
                .preload(this);

        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);

        // Both ad requests start before the list is built, so they begin loading as soon as the
        // screen is created.
        loadInterstitialAd();
        loadBanner();
        catcher_arr = new ArrayList<>();
        recycler_view = findViewById(R.id.recycler_view);
        titles = getResources().getStringArray(R.array.all_titles);
        // Rows follow array order, e.g. the title at index 2 gets image_3 and, through
        // goToArticles, article 3.
        for (int i = 0; i < titles.length; i++) {
            ExistDataCatcher catcher = new ExistDataCatcher(titles[i], images[i]);
            catcher_arr.add(catcher);
        }
        custom_adapter = new Adapter(context, catcher_arr, new BtnClick() {
            @Override
            public void btnClick(final int pos) {
                // With an ad ready, navigation waits for the callback below; otherwise the article
                // opens at once.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(MainActivity.this);
                    // Each callback captures pos, so the chosen article opens after the ad closes
                    // or fails to show.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Load the next ad, then open the chosen article.
                            loadInterstitialAd();
                            goToArticles(pos);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                            // Load the next ad, then open the chosen article.
                            loadInterstitialAd();
                            goToArticles(pos);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                } else {
                    goToArticles(pos);
                }
            }
        });
        // The list's size does not depend on its contents, which lets RecyclerView skip relayout
        // when items change.
        recycler_view.setHasFixedSize(true);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(custom_adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the activity's resume and pause to the IronSource SDK; onPause below is the
        // matching call.
        IronSource.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adView.destroy();
        try {
            // Empties the row list that was handed to the adapter; any exception is only printed.
            catcher_arr.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Same pixel-to-dp width as in Articles, e.g. 720 px at density 2.0 gives a 360 dp banner.
     */
    private AdSize getAdSize() {
        // Determine the screen width in dp to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Each call sends a fresh request; until it succeeds mInterstitialAd keeps its current value,
     * and a failed load sets it to null, so taps then skip the ad.
     */
    void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.admob_Interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Turns the row position into the article number Articles expects, e.g. position 9 becomes 10,
     * which shows content_10.
     */
    void goToArticles(int pos) {

        Intent intent = new Intent(MainActivity.this, Articles.class);
        intent.putExtra("btn", pos + 1);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Only when show returns false does the default back handling run and close this screen.
        if (!interstitialBuilder.show(this)) {
            super.onBackPressed();
        }
    }
}
