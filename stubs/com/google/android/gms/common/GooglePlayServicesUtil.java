// Stand-in for the Play services availability check: it answers ConnectionResult.SUCCESS (available).
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) {
        // The library checks the installed Play services instead of always answering SUCCESS.
        return ConnectionResult.SUCCESS;
    }
}
