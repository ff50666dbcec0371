package out.dailer.caller.name.ocation.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * c() opens Foto_SettingActivity, then calls home.loadAds(). a() and a(int) do nothing.
 */
class FullAdListener3 extends AdListener {
    final Foto_HomeActivity home;

    FullAdListener3(Foto_HomeActivity home) {
        this.home = home;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i) {

    }

    @Override
    public void c() {

        home.startActivity(new Intent(home, Foto_SettingActivity.class));
        home.loadAds();
    }

}
