// Stand-in for AppBrain (an ad service, not rebuilt here): only what the app calls.
package com.appbrain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial shown as a plain dialog. preload() finishes on the main thread 100 ms later; show()
 * shows only a preloaded ad, and closing it tells the listener (never the app wall), runs the done
 * callback and finishes the setFinishOnExit activity.
 */
public class InterstitialBuilder {
    private InterstitialListener listener;
    private Runnable onDone;
    private Activity finishOnExit;
    private boolean loaded;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDone) {
        this.onDone = onDone;
        return this;
    }

    public InterstitialBuilder setFinishOnExit(Activity activity) {
        this.finishOnExit = activity;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }, 100);
        return this;
    }

    public boolean show(Context context) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Dialog dialog = new Dialog(context);
        dialog.setTitle("Ad");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onDismissed(false);
                }
                if (onDone != null) {
                    onDone.run();
                }
                if (finishOnExit != null) {
                    finishOnExit.finish();
                }
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onPresented();
        }
        return true;
    }
}
