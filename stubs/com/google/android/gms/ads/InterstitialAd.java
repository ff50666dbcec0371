// Stand-in for the Google Mobile Ads interstitial (an ad service is not rebuilt): it never loads,
// so isLoaded() is false and show() does nothing; no listener is ever called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // The SDK's version answers true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
