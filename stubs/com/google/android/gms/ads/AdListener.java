// Stand-in for the Google Mobile Ads listener (an ad service is not rebuilt): the callbacks the app overrides.
// a() = loaded, a(int) / onAdFailedToLoad(int) = failed, c() = closed. The stand-in ads never call them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
