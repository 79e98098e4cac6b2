/*
 * Robolectric tests of the main screen: its list of ten article rows with a banner below, what a
 * row tap does depending on whether an interstitial ad is ready, and the exit ad shown on back. A
 * fresh activity and its RecyclerView are built in setUp before each test. Time passes only when a
 * test idles the main looper, which is how ads get time to load and dialog callbacks get to run.
 */
package com.fenvivio.manzarprofilak;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.recycler_view);
    }

    private void waitForAds() {
        // 100 ms is the delay after which both InterstitialAd.load and InterstitialBuilder.preload
        // report their result.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void tap(int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // that are on screen can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * A 1000 dp tall screen lets all ten rows be laid out at once, so every view holder the loop
     * asks for exists.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void listShowsTheTenArticlesInOrderAboveTheBanner() {
        String[] titles = main.getResources().getStringArray(R.array.all_titles);
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.btn_name)).getText().toString());
            // Row i shows image_(i+1), so position 0 shows image_1.
            int image = main.getResources().getIdentifier("image_" + (i + 1), "drawable", main.getPackageName());
            assertEquals(image, shadowOf(((ImageView) row.findViewById(R.id.images)).getDrawable()).getCreatedFromResId());
        }
        ViewGroup banner = main.findViewById(R.id.ad_view_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // AdView measures zero until loadAd is called, so a positive height shows the banner was
        // loaded.
        assertTrue(banner.getHeight() > 0);
        assertEquals(banner.getTop(), list.getBottom());
    }

    @Test
    public void tapWithAnAdLoadedShowsTheAdThenOpensTheArticle() {
        tap(0);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        shadowOf(getMainLooper()).idle();
        // Idling runs the showed callback but must not open the article. Only closing the ad does
        // that.
        assertNull(shadowOf(main).getNextStartedActivity());

        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Articles.class.getName(), intent.getComponent().getClassName());
        // Position 0 maps to article number 1.
        assertEquals(1, intent.getIntExtra("btn", 0));
        Articles article = Robolectric.buildActivity(Articles.class, intent).setup().get();
        assertEquals(main.getString(R.string.btn_1), ((TextView) article.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tapBeforeTheNextAdLoadsOpensTheArticleAtOnce() {
        tap(0);
        shadowOf(getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();
        shadowOf(getMainLooper()).idle();
        // Drains the first article's intent so the next check sees only what tap(2) starts.
        shadowOf(main).getNextStartedActivity();

        tap(2);
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("btn", 0));
        // No new dialog appears: the used ad is gone and the next one has not loaded, so the tap
        // opens article 3 directly.
        assertSame(first, ShadowDialog.getLatestDialog());
        waitForAds();
        tap(4);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backShowsTheExitAdAndFinishesWhenItCloses() {
        main.onBackPressed();
        assertFalse(main.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backBeforeTheExitAdLoadsFinishesAtOnce() {
        // Stops after resume, leaving out the postCreate and visible steps that setup() adds. The
        // test expects no exit ad to be ready at this point, so back finishes at once.
        MainActivity notShown = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        notShown.onBackPressed();
        assertTrue(notShown.isFinishing());
    }
}
