// Stand-in for IronSource (an ad service, not rebuilt here): only what the app calls.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    /**
     * Empty here, unlike the real lifecycle hooks.
     */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
