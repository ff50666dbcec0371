/*
 * Looks up the operator and location for the searched prefix. doInBackground queries
 * MobileNumberDatabase with activity.prefix and stores the result in activity.operatorList.
 * onPostExecute fills the operator, country, state and name views, shows both result layouts and
 * passes the coordinates to activity.showLocation. When the country spinner's item id is 3, the
 * database result is ignored and the operator is chosen from the first two digits of searchText.
 * onPreExecute shows a spinner dialog that cannot be cancelled, and onPostExecute dismisses it.
 */
package out.dailer.caller.name.ocation.names;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.List;

class SearchLookupTask extends AsyncTask<String,Integer,String>
{
final Foto_Search_CallActivity activity;

SearchLookupTask(Foto_Search_CallActivity activity)
{
	super();
	this.activity=activity;
}

@Override
protected String doInBackground(String... params) 
{
	try 
	{
		MobileNumberDatabase mobiledb = new MobileNumberDatabase(activity);
		// If the lookup throws, operatorList keeps its earlier value.
		activity.operatorList = mobiledb.searchByMobileNumber(activity.prefix);
	} catch(Exception e)
	{
	}
	// The returned prefix reaches onPostExecute as result, which that method does not read.
	return activity.prefix;
}

@Override
@SuppressWarnings("unchecked")
protected void onPostExecute(String result) 
{
	try
	{
	if(activity.progressDialog.isShowing()) {activity.progressDialog.dismiss();}
	// This branch never reads operatorList, and it overwrites activity.prefix with the first two
	// characters of searchText.
	if(activity.countrySpinner.getSelectedItemId()==3)
	{
		// For example, "3012345678" gives "30", which shows Mobilink with pakistanOperatorIcons[1].
		activity.prefix=activity.searchText.substring(0,2);	
		// Only 30 to 35 match; for example "3412345678" gives "34", which shows Telenor with
		// pakistanOperatorIcons[2], and any other prefix gets "Phone number not found.".
		if(activity.prefix.equals("31") || activity.prefix.equals("32") 
				|| activity.prefix.equals("33")
				|| activity.prefix.equals("34") || activity.prefix.equals("35") 
				|| activity.prefix.equals("30"))
		{
			if(activity.prefix.equals("30"))
			{
				activity.operatorView.setText("Mobilink");
				activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[1]));
			}
			else if(activity.prefix.equals("31"))
			{
				activity.operatorView.setText("ZONG");
				activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[5]));
			}
			else if(activity.prefix.equals("32"))
			{
				activity.operatorView.setText("Warid");
				activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[4]));
			}
			else if(activity.prefix.equals("33"))
			{
				activity.operatorView.setText("Ufone");
				activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[3]));
			}
			else if(activity.prefix.equals("34"))
			{
				activity.operatorView.setText("Telenor");
				activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[2]));
			}
			else if(activity.prefix.equals("35"))
			{
				activity.operatorView.setText("SCOM");
				activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[0]));
			}
			// The static latitude, longitude and locationName get fixed values and are then passed
			// to showLocation.
			activity.countryView.setText("Pakistan");
			activity.stateView.setVisibility(View.GONE);
			activity.nameView.setVisibility(View.GONE);
			activity.mainLayout.setVisibility(View.VISIBLE);
			activity.mapLayout.setVisibility(View.VISIBLE);
			Foto_Search_CallActivity.latitude="24.8600";
			Foto_Search_CallActivity.longitude="67.0100";
			Foto_Search_CallActivity.locationName="Pakistan";
			activity.showLocation(Foto_Search_CallActivity.latitude,Foto_Search_CallActivity.longitude, Foto_Search_CallActivity.locationName);
		}
		else activity.showError("Phone number not found.");
	}
	else
	{
		// A null operatorList makes size() throw, and the outer catch ends the method with the
		// result layouts still hidden.
		if (activity.operatorList.size() > 0)
	       {
			try
			{
				activity.operatorImage.setVisibility(View.VISIBLE);
				// Every entry rewrites the same views and calls showLocation again, so with
				// several matches the screen ends up showing the last entry.
				for (MobileNumberInfo info : (List<MobileNumberInfo>) activity.operatorList)
				{
					String message = info.getCountry()+ info.getName()+ info.getCode();
					activity.countryView.setText("State: ");
					activity.operatorView.setText(info.getCountry());
					activity.countryView.setText(info.getName());
					try
					{
						activity.updateStateField();
						
						// A non-null stateCode is shown in stateView; otherwise nameView shows the
						// text of the selected spinner item.
						if(activity.stateCode!=null) 
						{
						activity.stateView.setVisibility(View.VISIBLE);
						activity.stateView.setText(activity.stateCode.toString());
						activity.nameView.setVisibility(View.GONE);
						}
						else
							{	activity.stateCode=null;
							activity.stateView.setVisibility(View.GONE);
							activity.nameView.setText(activity.countrySpinner.getSelectedItem().toString());
							activity.nameView.setVisibility(View.VISIBLE);	
							}
					}catch(Exception e){}
					
					activity.mapLayout.setVisibility(View.VISIBLE);
					activity.mainLayout.setVisibility(View.VISIBLE);
					// getCode must be a valid index into operatorIcons, or the exception toast
					// is shown.
					activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[info.getCode()]));
					Log.d("Name: ", message);
					// Latitude is taken from getState() and longitude from getRegion(), both as
					// strings.
					Foto_Search_CallActivity.latitude=info.getState();
					Foto_Search_CallActivity.longitude=info.getRegion();
					Foto_Search_CallActivity.locationName=info.getName();
					activity.showLocation(Foto_Search_CallActivity.latitude,Foto_Search_CallActivity.longitude, Foto_Search_CallActivity.locationName);
				}
			}catch(Exception e) {Toast.makeText(activity.getApplicationContext(),"Exception at map",0).show(); }
		} 
		else activity.showError("Phone number not found.");
	}
	} catch (Exception e) {}
}
@Override
protected void onPreExecute() {
	// The dialog is created here on the activity, so onPostExecute can always dismiss it.
	activity.progressDialog = new ProgressDialog(activity);
	activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	activity.progressDialog.setCancelable(false);
	activity.progressDialog.setMessage("Please wait...");
	activity.progressDialog.show();
}
}
