/*
 * Shows one of ten articles, chosen by the integer extra "btn" on the launching intent, by filling
 * a title, a body text and a picture from resources in a font loaded from assets. A banner ad sits
 * above or below the text in its own container. onCreate creates the banner view and starts its
 * load before it looks up the text views, then checkButtons reads the extra and writes into those
 * views. The banner view made in onCreate is released in onDestroy.
 */
package com.fenvivio.manzarprofilak;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Articles extends Activity {
    private TextView title, content;
    private ImageView image;
    /**
     * Holds the 1-based article number read from the extra; a value outside 1 to 10 matches no
     * case and leaves the views with their layout contents.
     */
    private int btn_number;
    private Intent intent;
    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.articles);
        // Called right after setContentView so the slide animation applies to the move into this
        // screen.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        adContainerView = findViewById(R.id.ad_view_container_art);
        // The banner view is built in code and added to the layout's container; loadBanner needs
        // adView assigned first because it sets the size on it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        adContainerView.addView(adView);
        loadBanner();
        // One Typeface is created per onCreate and shared by both text views.
        Typeface font = Typeface.createFromAsset(getAssets(), "hamah.ttf");
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        image = findViewById(R.id.image);
        title.setTypeface(font);
        content.setTypeface(font);
        // Must run after the three findViewById calls above, since every case writes into title,
        // content and image.
        checkButtons();


    }

    private void checkButtons() {
        // If the intent carries no extras, getExtras() returns null and getInt throws; the empty
        // catch then leaves the layout's defaults on screen.
        try {


            intent = getIntent();
            // getInt returns 0 when the key is missing, which falls through every case and changes
            // nothing.
            btn_number = intent.getExtras().getInt("btn");
            // MainActivity sends its row position plus one, so tapping the first row (position 0)
            // arrives here as 1 and shows btn_1, content_1 and image_1.
            switch (btn_number) {
                case 1: {
                    title.setText(getString(R.string.btn_1));
                    content.setText(getString(R.string.content_1));
                    image.setImageResource(R.drawable.image_1);
                }
                break;

                case 2: {
                    title.setText(getString(R.string.btn_2));
                    content.setText(getString(R.string.content_2));
                    image.setImageResource(R.drawable.image_2);
                }
                break;
                case 3: {
                    title.setText(getString(R.string.btn_3));
                    content.setText(getString(R.string.content_3));
                    image.setImageResource(R.drawable.image_3);
                }
                break;
                case 4: {
                    title.setText(getString(R.string.btn_4));
                    content.setText(getString(R.string.content_4));
                    image.setImageResource(R.drawable.image_4);
                }
                break;

                case 5: {
                    title.setText(getString(R.string.btn_5));
                    content.setText(getString(R.string.content_5));
                    image.setImageResource(R.drawable.image_5);
                }
                break;
                case 6: {
                    title.setText(getString(R.string.btn_6));
                    content.setText(getString(R.string.content_6));
                    image.setImageResource(R.drawable.image_6);
                }
                break;
                case 7: {
                    title.setText(getString(R.string.btn_7));
                    content.setText(getString(R.string.content_7));
                    image.setImageResource(R.drawable.image_7);
                }
                break;

                case 8: {
                    title.setText(getString(R.string.btn_8));
                    content.setText(getString(R.string.content_8));
                    image.setImageResource(R.drawable.image_8);
                }
                break;
                case 9: {
                    title.setText(getString(R.string.btn_9));
                    content.setText(getString(R.string.content_9));
                    image.setImageResource(R.drawable.image_9);
                }
                break;
                case 10: {
                    title.setText(getString(R.string.btn_10));
                    content.setText(getString(R.string.content_10));
                    image.setImageResource(R.drawable.image_10);
                }
                break;

            }
        } catch (Exception e) {
        }
    }

    /**
     * The size has to be set before loadAd, since the Mobile Ads SDK loads a banner only once its
     * size and ad unit are set.
     */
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
     * Converts the display width from pixels to dp for the adaptive banner, e.g. 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392.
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
     * Releases the banner created in onCreate when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        adView.destroy();
    }
}
