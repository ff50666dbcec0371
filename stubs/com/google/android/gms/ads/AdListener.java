// Stand-in for the Google Mobile Ads listener (an ad service is not rebuilt): the callbacks the app overrides.
// The stand-in ads never call them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
