package out.dailer.caller.name.ocation.names;

import android.view.View;
import android.widget.Toast;

/**
 * Checks the typed number, derives the lookup prefix and starts SearchLookupTask.
 */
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
		activity.resultLayout.setVisibility(View.GONE);
		activity.detailLayout.setVisibility(View.GONE);
		activity.numberInput.setError(null);
		activity.enteredNumber=activity.numberInput.getText().toString().trim();
		if(activity.enteredNumber==null || activity.enteredNumber.length()<=0)
		{
			activity.showMessage("Please enter any number.");
		}
		else
		{
			// Spinner ids from 1 up need at least 3 digits; id 0 needs at least 4.
			if(activity.countrySpinner.getSelectedItemId()>=1 && 
					activity.enteredNumber.length()>0
					&& activity.enteredNumber.length()<3) { activity.showMessage("Please enter atlest 3 numbers.");}
			else if(activity.countrySpinner.getSelectedItemId()<1 && 
					activity.enteredNumber.length()>0
					&& activity.enteredNumber.length()<4) { activity.showMessage("Please enter atlest 4 numbers.");}
			else 
			{
				if(activity.countrySpinner.getSelectedItemId()>=1 
						&& activity.enteredNumber.length()>=3) 
				{
					// For example, "9234567" gives prefix "923" and prefixDigit 9.
					activity.prefix=activity.enteredNumber.substring(0,3);
					activity.prefixDigit=Integer.parseInt(activity.enteredNumber.substring(0,1));
				}
				else if(activity.countrySpinner.getSelectedItemId()<1 
						&& activity.enteredNumber.length()>=4)
				{
					activity.prefix=activity.enteredNumber.substring(0,4);
					activity.prefixDigit=Integer.parseInt(activity.enteredNumber.substring(0,1));
				}
				// A 3-digit input is padded to 10 characters as "123XXXXXXX" and a 4-digit input
				// as "1234XXXXXX".
				if(activity.enteredNumber.length()==3)
				{
					activity.enteredNumber=activity.enteredNumber+"XXXXXXX";	
				}
				if(activity.enteredNumber.length()==4)
				{
					activity.enteredNumber=activity.enteredNumber+"XXXXXX";	
				}
					try
					{
						new SearchLookupTask(activity).execute();
						
					}catch(Exception e)
					{
						Toast.makeText(activity.getApplicationContext(), "exeption at g", 0).show();
					}	
				}
		
		}
	}catch(Exception e){}
}
}
