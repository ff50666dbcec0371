package out.dailer.caller.name.ocation.names;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import out.dailer.caller.name.location.names.R;
import out.dailer.caller.name.ocation.names.a.StdCodePagerAdapter;

/**
 * ISD codes in two tabs: find by country and find by ISD code.
 */
public class Foto_ISDCodeActivity extends FragmentActivity {
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_stdcodes);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new StdCodePagerAdapter(getSupportFragmentManager()));
	}
}
