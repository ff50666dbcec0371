// Stand-in for the Google Mobile Ads interstitial under its plain name (an ad service is not rebuilt):
// it never loads, so d() (is loaded) is false and no listener is ever called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends f {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }
}
