/*
 * Robolectric tests that start the Articles screen with different intents and read back its title,
 * content, image, enter animation and banner. Each article number n is matched to resources looked
 * up by name (btn_n, content_n, image_n). Intents with no usable number are expected to leave the
 * layout's own defaults in place.
 */
package com.fenvivio.manzarprofilak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    private static Articles open(Intent intent) {
        return Robolectric.buildActivity(Articles.class, intent).setup().get();
    }

    private static String text(Articles article, int id) {
        return ((TextView) article.findViewById(id)).getText().toString();
    }

    private static int imageOf(Articles article) {
        // Robolectric's drawable shadow records the resource id the drawable was loaded from, so
        // images can be compared as ids.
        return shadowOf(((ImageView) article.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachArticleShowsItsTitleTextAndImage() {
        // Numbers run from 1 to 10. getIdentifier returns 0 for a name it cannot find, so a
        // missing btn_n or content_n makes getString throw and fails the test.
        for (int n = 1; n <= 10; n++) {
            Articles article = open(new Intent().putExtra("btn", n));
            Resources res = article.getResources();
            String pkg = article.getPackageName();
            assertEquals(article.getString(res.getIdentifier("btn_" + n, "string", pkg)), text(article, R.id.title));
            assertEquals(article.getString(res.getIdentifier("content_" + n, "string", pkg)), text(article, R.id.content));
            assertEquals(res.getIdentifier("image_" + n, "drawable", pkg), imageOf(article));
            // This is the enter animation that the activity passed to overridePendingTransition.
            assertEquals(R.anim.trans_left_in, shadowOf(article).getPendingTransitionEnterAnimationResourceId());
            assertTrue(((ViewGroup) article.findViewById(R.id.ad_view_container_art)).getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void noExtrasNoBtnOrAnUnknownNumberLeaveTheLayoutAsItIs() {
        // The three cases are no extras at all, extras without btn, and btn 11, which is one past
        // the last article.
        for (Intent intent : new Intent[] {new Intent(), new Intent().putExtra("other", 1),
                new Intent().putExtra("btn", 11)}) {
            Articles article = open(intent);
            assertEquals(article.getString(R.string.app_name), text(article, R.id.title));
            assertEquals("", text(article, R.id.content));
            assertEquals(android.R.color.darker_gray, imageOf(article));
        }
    }
}
