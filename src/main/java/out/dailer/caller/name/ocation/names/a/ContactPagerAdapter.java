/*
 * Supplies the two tabs of the blocking screen. Position 0 is BlockedNumbersFragment titled
 * "Blocked Contacts", and position 1 is CallLogFragment titled "Blocked Call logs".
 */
package out.dailer.caller.name.ocation.names.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Locale;

import out.dailer.caller.name.ocation.names.CallLogFragment;
import out.dailer.caller.name.ocation.names.BlockedNumbersFragment;

public class ContactPagerAdapter extends FragmentPagerAdapter
{

	final int pageCount = 2;
	
	public ContactPagerAdapter(FragmentManager fm)
	{
		super(fm);
	}
	
	@Override
	public Fragment getItem(int position) 
	{
		Fragment frag = null;
		
		// A fresh fragment is built on each call; FragmentPagerAdapter asks only for positions it
		// has not created yet. Positions other than 0 and 1 return null.
		switch(position)
		{
		 case 0:
			 frag=new BlockedNumbersFragment();
			 break;
		 case 1:
			 frag= new CallLogFragment();
		}
		return frag;
	}
	
	@Override
	public int getCount()
	{
		return pageCount;
	}
	
	@Override
	public CharSequence getPageTitle(int position)
	{
	  Locale locale = Locale.getDefault();
	  String title = null;
	  
	  // Titles match getItem's positions; any other position gives null.
	  switch(position)
	  {
	    case 0:
	      title = "Blocked Contacts";
	      break;
	      
	    case 1:
    	  title ="Blocked Call logs";
	  }
	  
	  return title;
	}

}
