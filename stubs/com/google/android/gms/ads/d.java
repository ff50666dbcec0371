// Stand-in for the Google Mobile Ads request builder: new d().a() gives an AdRequest.
package com.google.android.gms.ads;

public class d {
    public AdRequest a() {
        return new AdRequest();
    }
}
