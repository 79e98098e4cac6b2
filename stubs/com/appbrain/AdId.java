// Stand-in for AppBrain (an ad service, not rebuilt here): only what the app calls.
package com.appbrain;

public enum AdId {
    LEVEL_COMPLETE, EXIT
}
