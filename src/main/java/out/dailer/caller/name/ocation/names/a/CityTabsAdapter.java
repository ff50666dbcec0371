/*
 * Supplies the two pages of a city-lookup pager. Position 0 is a CityCodeFragment titled "Find by
 * City", and position 1 is a StdCodeFragment titled "Find by STD Code".
 */
package out.dailer.caller.name.ocation.names.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Locale;

import out.dailer.caller.name.ocation.names.CityCodeFragment;
import out.dailer.caller.name.ocation.names.StdCodeFragment;

public class CityTabsAdapter extends FragmentPagerAdapter {
	
	final int pageCount = 2;
	
	public CityTabsAdapter(FragmentManager fm){
		super(fm);
	}
	
	@Override
	public Fragment getItem(int position) {
		Fragment frag = null;
		
		// A new fragment is built on each call; FragmentPagerAdapter calls getItem only for
		// positions it holds no fragment for yet. Any position outside 0–1 gives null.
		switch(position){
			case 0:
				frag = new CityCodeFragment();
				break;
			case 1:
				frag = new StdCodeFragment();
		}
		
		
		return frag;
		
	}
	
	
	@Override
	public int getCount() {
		return pageCount;
	}
	
	@Override
	public CharSequence getPageTitle(int position){
		 Locale l = Locale.getDefault();
		  String title = null;
		  // Titles are fixed English strings, matched to positions 0 and 1 as in getItem.
		  switch(position){
		    case 0:
		      title = "Find by City";
		      break;
		    case 1:
		      title = "Find by STD Code";
		  }
		  return title;
	}
	

}
