/*
 * Ad callback that holds Foto_HomeActivity so it can open the call search screen and reload ads
 * when the ad closes.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens Foto_Search_CallActivity, then calls home.loadAds(). onAdLoaded() and onAdFailedToLoad(int) do nothing.
 */
class HomeSearchAdListener extends AdListener {

    final Foto_HomeActivity home;

    HomeSearchAdListener(Foto_HomeActivity home) {
        this.home = home;
    }

    /**
     * Load events are ignored. Only onAdClosed moves the user on and triggers loadAds().
     */
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int error_code) {
    }

    @Override
    public void onAdClosed() {

        home.startActivity(new Intent(home.getApplicationContext(), Foto_Search_CallActivity.class));
        home.loadAds();
    }

}
