/*
 * Ad callback that holds Foto_HomeActivity so it can open the call block screen and reload ads
 * when the ad closes.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens Foto_Contact_BlockActivity, then calls home.loadAds(). onAdLoaded() and onAdFailedToLoad(int) do nothing.
 */
class HomeCallBlockAdListener extends AdListener {

    final Foto_HomeActivity home;

    HomeCallBlockAdListener(Foto_HomeActivity home) {
        this.home = home;
    }

    /**
     * Neither a finished nor a failed load changes anything here. Only closing the ad triggers the
     * next steps.
     */
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int error_code) {
    }

    @Override
    public void onAdClosed() {

        home.startActivity(new Intent(home, Foto_Contact_BlockActivity.class));
        home.loadAds();
    }

}
