/*
 * Validates the number typed on the search screen and then starts SearchLookupTask. It hides both
 * result layouts, trims the input and requires at least 3 digits when the country spinner's item
 * id is at least 1, or at least 4 digits when it is 0. It then stores those first digits as
 * prefix, stores the first digit as prefixDigit, and pads a short entry with X characters to ten
 * characters. SearchLookupTask reads prefix and searchText from the activity.
 */
package out.dailer.caller.name.ocation.names;

import android.view.View;
import android.widget.Toast;

class SearchClickListener2 implements View.OnClickListener
{
final Foto_Search_CallActivity activity;
SearchClickListener2(Foto_Search_CallActivity activity)
{
	this.activity=activity;
}
@Override
public void onClick(View v) 
{
	try
	{
		// Both result layouts are hidden before validation; SearchLookupTask makes them visible
		// again only when a match is found.
		activity.mainLayout.setVisibility(View.GONE);
		activity.mapLayout.setVisibility(View.GONE);
		activity.numberInput.setError(null);
		activity.searchText=activity.numberInput.getText().toString().trim();
		if(activity.searchText==null || activity.searchText.length()<=0)
		{
			activity.showError("Please enter any number.");
		}
		else
		{
			// Id 1 or higher needs three digits, and id 0 needs four. For example, "92" is
			// rejected with id 1, and "923" is rejected with id 0.
			if(activity.countrySpinner.getSelectedItemId()>=1 && 
					activity.searchText.length()>0
					&& activity.searchText.length()<3) { activity.showError("Please enter atlest 3 numbers.");}
			else if(activity.countrySpinner.getSelectedItemId()<1 && 
					activity.searchText.length()>0
					&& activity.searchText.length()<4) { activity.showError("Please enter atlest 4 numbers.");}
			else 
			{
				if(activity.countrySpinner.getSelectedItemId()>=1 
						&& activity.searchText.length()>=3) 
				{
					// A non-digit first character makes parseInt throw; the outer catch then ends
					// the click without any message.
					activity.prefix=activity.searchText.substring(0,3);
					activity.prefixDigit=Integer.parseInt(activity.searchText.substring(0,1));
				}
				else if(activity.countrySpinner.getSelectedItemId()<1 
						&& activity.searchText.length()>=4)
				{
					activity.prefix=activity.searchText.substring(0,4);
					activity.prefixDigit=Integer.parseInt(activity.searchText.substring(0,1));
				}
				// Padding always gives ten characters, e.g. "923" becomes "923XXXXXXX". A padded
				// three-digit entry is already ten long, so the next check does not fire.
				if(activity.searchText.length()==3)
				{
					activity.searchText=activity.searchText+"XXXXXXX";	
				}
				if(activity.searchText.length()==4)
				{
					activity.searchText=activity.searchText+"XXXXXX";	
				}
					try
					{
						new SearchLookupTask(activity).execute();
						
					}catch(Exception e)
					{
						Toast.makeText(activity.getApplicationContext(), "exeption at g", Toast.LENGTH_SHORT).show();
					}	
				}
		
		}
	}catch(Exception e){}
}
}
