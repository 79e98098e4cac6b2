// Stand-in for AppBrain (an ad service, not rebuilt here): only what the app calls.
package com.appbrain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial shown as a plain dialog. preload() finishes on the main thread 100 ms later, and
 * fails when there is no connected network; show() shows only a preloaded ad, and closing it tells
 * the listener (never the app wall), runs the done callback and finishes the setFinishOnExit
 * activity.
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

    public InterstitialBuilder preload(final Context context) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                loaded = network != null && network.isConnected();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(InterstitialListener.InterstitialError.NO_CONNECTION);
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
