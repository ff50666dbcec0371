/*
 * Changes the hint of the number field to match the country chosen in the spinner.
 */
package out.dailer.caller.name.ocation.names;

import android.view.View;
import android.widget.AdapterView;

class SearchCountrySelectedListener implements AdapterView.OnItemSelectedListener
{
final Foto_Search_CallActivity activity;
SearchCountrySelectedListener(Foto_Search_CallActivity activity)
{
	this.activity=activity;
}
@Override
public void onItemSelected(AdapterView<?> adapterView, View view,int position, long id) 
{
	String selectedCountry=adapterView.getItemAtPosition(position).toString();
	
	// Exact, case-sensitive matches on the item's text: "USA", "CANADA" and "PAKISTAN" get the
	// 3-digit hint, and every other entry gets the 4-digit hint.
	if(!selectedCountry.equals("USA") && !selectedCountry.equals("CANADA")
			&& !selectedCountry.equals("PAKISTAN"))
	{
		// Any earlier validation error is cleared when the country changes.
		activity.numberInput.setError(null);
		activity.numberInput.setHint("First 4 or 10 digits.");
	}
	else
	{
		activity.numberInput.setError(null);
		activity.numberInput.setHint("First 3 or 10 digits.");
	}
	
}

@Override
public void onNothingSelected(AdapterView<?> adapterView) 
{
}
}
