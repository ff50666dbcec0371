/*
 * Ad callback that holds Foto_HomeActivity so it can open the settings screen and reload ads when
 * the ad closes.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens Foto_SettingActivity, then calls home.loadAds(). onAdLoaded() and onAdFailedToLoad(int) do nothing.
 */
class HomeSettingAdListener extends AdListener {
    final Foto_HomeActivity home;

    HomeSettingAdListener(Foto_HomeActivity home) {
        this.home = home;
    }

    /**
     * Load results change nothing here. Only closing the ad causes navigation.
     */
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdClosed() {

        home.startActivity(new Intent(home, Foto_SettingActivity.class));
        home.loadAds();
    }

}
