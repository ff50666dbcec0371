// Stand-in for the StartApp ad SDK's start-up call (an ad service is not rebuilt): it does nothing.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {
    public static void init(Context context, String applicationId, boolean returnAds) {
    }
}
