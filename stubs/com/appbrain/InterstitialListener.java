// Stand-in for AppBrain (an ad service, not rebuilt here): only what the app calls.
package com.appbrain;

public interface InterstitialListener {
    enum InterstitialError {
        NO_CONNECTION
    }

    void onPresented();

    void onClick();

    void onDismissed(boolean appWall);

    void onAdLoaded();

    void onAdFailedToLoad(InterstitialError error);
}
