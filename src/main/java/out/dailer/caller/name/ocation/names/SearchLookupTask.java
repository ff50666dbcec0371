package out.dailer.caller.name.ocation.names;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.List;

/**
 * Looks up the prefix in MobileNumberDatabase and fills the result views.
 */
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
		// If the lookup throws, results keeps its earlier value, and onPostExecute may show the
		// previous search.
		activity.results = mobiledb.searchByMobileNumber(activity.prefix);
	} catch(Exception e)
	{
	}
	return activity.prefix;
}

@Override
@SuppressWarnings("unchecked")
protected void onPostExecute(String result) 
{
	try
	{
	if(activity.progressDialog.isShowing()) {activity.progressDialog.dismiss();}
	// Spinner item 3 skips the database result and maps the first two typed digits to a fixed
	// operator list.
	if(activity.countrySpinner.getSelectedItemId()==3)
	{
		// For example, "3012345678" gives "30", which shows Mobilink with operatorIcons[1].
		activity.prefix=activity.enteredNumber.substring(0,2);	
		if(activity.prefix.equals("31") || activity.prefix.equals("32") 
				|| activity.prefix.equals("33")
				|| activity.prefix.equals("34") || activity.prefix.equals("35") 
				|| activity.prefix.equals("30"))
		{
			if(activity.prefix.equals("30"))
			{
				activity.operatorView.setText("Mobilink");
				activity.operatorIcon.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[1]));
			}
			else if(activity.prefix.equals("31"))
			{
				activity.operatorView.setText("ZONG");
				activity.operatorIcon.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[5]));
			}
			else if(activity.prefix.equals("32"))
			{
				activity.operatorView.setText("Warid");
				activity.operatorIcon.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[4]));
			}
			else if(activity.prefix.equals("33"))
			{
				activity.operatorView.setText("Ufone");
				activity.operatorIcon.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[3]));
			}
			else if(activity.prefix.equals("34"))
			{
				activity.operatorView.setText("Telenor");
				activity.operatorIcon.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[2]));
			}
			else if(activity.prefix.equals("35"))
			{
				activity.operatorView.setText("SCOM");
				activity.operatorIcon.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[0]));
			}
			activity.countryView.setText("Pakistan");
			activity.stateView.setVisibility(View.GONE);
			activity.cityView.setVisibility(View.GONE);
			activity.resultLayout.setVisibility(View.VISIBLE);
			activity.detailLayout.setVisibility(View.VISIBLE);
			// Every one of these prefixes puts the map at the same fixed coordinates.
			Foto_Search_CallActivity.latitude="24.8600";
			Foto_Search_CallActivity.longitude="67.0100";
			Foto_Search_CallActivity.locationName="Pakistan";
			activity.showMap(Foto_Search_CallActivity.latitude,Foto_Search_CallActivity.longitude, Foto_Search_CallActivity.locationName);
		}
		else activity.showMessage("Phone number not found.");
	}
	else
	{
		if (activity.results.size() > 0)
	       {
			try
			{
				activity.operatorIcon.setVisibility(View.VISIBLE);
				// Each result overwrites the same views, so the last entry is the one left
				// showing.
				for (MobileNumberInfo info : (List<MobileNumberInfo>) activity.results)
				{
					String message = info.getOperator()+ info.getRegion()+ info.getIconIndex();
					activity.countryView.setText("State: ");
					activity.operatorView.setText(info.getOperator());
					activity.countryView.setText(info.getRegion());
					try
					{
						// updateStateField sets stateCode; null hides the state view and shows the
						// spinner's country in cityView instead.
						activity.updateStateField();
						
						if(activity.stateCode!=null) 
						{
						activity.stateView.setVisibility(View.VISIBLE);
						activity.stateView.setText(activity.stateCode.toString());
						activity.cityView.setVisibility(View.GONE);
						}
						else
							{	activity.stateCode=null;
							activity.stateView.setVisibility(View.GONE);
							activity.cityView.setText(activity.countrySpinner.getSelectedItem().toString());
							activity.cityView.setVisibility(View.VISIBLE);	
							}
					}catch(Exception e){}
					
					activity.detailLayout.setVisibility(View.VISIBLE);
					activity.resultLayout.setVisibility(View.VISIBLE);
					// getIconIndex must be a valid index into stateIcons, or the exception toast
					// is shown.
					activity.operatorIcon.setImageDrawable(activity.getResources().getDrawable(activity.stateIcons[info.getIconIndex()]));
					Log.d("Name: ", message);
					Foto_Search_CallActivity.latitude=info.getLatitude();
					Foto_Search_CallActivity.longitude=info.getLongitude();
					Foto_Search_CallActivity.locationName=info.getRegion();
					activity.showMap(Foto_Search_CallActivity.latitude,Foto_Search_CallActivity.longitude, Foto_Search_CallActivity.locationName);
				}
			}catch(Exception e) {Toast.makeText(activity.getApplicationContext(),"Exception at map",0).show(); }
		} 
		else activity.showMessage("Phone number not found.");
	}
	} catch (Exception e) {}
}
@Override
protected void onPreExecute() {
	activity.progressDialog = new ProgressDialog(activity);
	activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	activity.progressDialog.setCancelable(false);
	activity.progressDialog.setMessage("Please wait...");
	activity.progressDialog.show();
}
}
