/*
 * Shows a ViewPager whose pages come from CityTabsAdapter on the support fragment manager, after
 * initialising the StartApp SDK. A back press first does the default handling, then loads the
 * StartApp ad and hands the back press to it.
 */
package out.dailer.caller.name.ocation.names;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import out.dailer.caller.name.location.names.R;
import out.dailer.caller.name.ocation.names.a.CityTabsAdapter;

public class Foto_STDCodeActivity extends FragmentActivity {
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The ad is loaded only here, just before the back press is passed to it.
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_stdcodes);

		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		try {
			ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
			viewPager.setAdapter(new CityTabsAdapter(getSupportFragmentManager()));
		} catch (Exception e) {
		}
	}
}
