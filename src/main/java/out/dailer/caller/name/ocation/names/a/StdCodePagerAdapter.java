/*
 * Supplies the two pages of a dialling-code pager. Position 0 is a CountryCodeFragment titled
 * "Find by Country", and position 1 is an IsdCodeFragment titled "Find by ISD Code".
 */
package out.dailer.caller.name.ocation.names.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Locale;

import out.dailer.caller.name.ocation.names.CountryCodeFragment;
import out.dailer.caller.name.ocation.names.IsdCodeFragment;

public class StdCodePagerAdapter extends FragmentPagerAdapter 
{

	final int pageCount = 2;
	
	public StdCodePagerAdapter(FragmentManager fm){
		super(fm);
	}
	
	@Override
	public Fragment getItem(int position) {
		Fragment frag = null;
		
		// A new fragment is built on each call, and positions outside 0–1 return null; getCount
		// keeps the pager within that range.
		switch(position){
			case 0:
				frag = new CountryCodeFragment();
				break;
			case 1:
				frag = new IsdCodeFragment();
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
		  // Titles follow the same position order as getItem.
		  switch(position){
		    case 0:
		      title = "Find by Country";
		      break;
		    case 1:
		      title = "Find by ISD Code";
		  }
		  return title;
	}

}
