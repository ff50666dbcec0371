package out.dailer.caller.name.ocation.names;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import out.dailer.caller.name.location.names.R;
import out.dailer.caller.name.ocation.names.a.StdCodePagerAdapter;

/**
 * The STD code screen's pager with the ISD tabs: find by country and find by ISD code.
 */
public class Foto_ISDCodeActivity extends Foto_STDCodeActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first so the pager view exists. The adapter set afterwards is
		// the one shown.
		super.onCreate(savedInstanceState);
		((ViewPager) findViewById(R.id.pager)).setAdapter(new StdCodePagerAdapter(getSupportFragmentManager()));
	}
}
