// Stand-in for the Google Mobile Ads interstitial (an ad service is not rebuilt): it never loads,
// so d() (is loaded) is false and f() (show) does nothing; no listener is ever called.
package com.google.android.gms.ads;

import android.content.Context;

public class f {
    public f(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
    }

    public void a(AdRequest request) {
    }

    public boolean d() {
        return false;
    }

    public void f() {
    }
}
