/*
 * Loads the recent-call list in the background and binds it to the list view. onPreExecute shows a
 * progress dialog that cannot be cancelled. doInBackground empties the static callLogs list and
 * refills it through activity.loadCallLogs(). onPostExecute dismisses the dialog and then either
 * shows the empty-list message or attaches a new CallLogAdapter over callLogs.
 */
package out.dailer.caller.name.ocation.names;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class CallLogLoadTask extends AsyncTask<String,Integer,String>
{
final Foto_Recent_CallActivity activity;
CallLogLoadTask(Foto_Recent_CallActivity activity)
{
	super();
	this.activity=activity;
}
@Override
protected String doInBackground(String... params) {
try
{
	// Cleared first so that a reload replaces the earlier entries instead of adding to them.
	Foto_Recent_CallActivity.callLogs.clear();
} catch (Exception e){}
try
{
	activity.loadCallLogs();	
}catch(Exception e){}
return activity.resultText;
}

@Override
protected void onPostExecute(String result) {
	try {
		if(activity.progressDialog.isShowing()){activity.progressDialog.dismiss();}
		// An empty list ends here with the info message, so no adapter is attached.
		if(Foto_Recent_CallActivity.callLogs.size()<=0)
		{ activity.infoView.setText("NO CALL LOGS EXISTS.");activity.infoView.setVisibility(View.VISIBLE);return;}
	} catch(Exception e){return;}
	try{	
		activity.callLogListView.setAdapter(new CallLogAdapter(activity,activity.context,Foto_Recent_CallActivity.callLogs));
	}
	catch(Exception e)
	{
		try
		{	
			activity.infoView.setText("Exception occured while retriving your call logs.");
			activity.infoView.setVisibility(View.VISIBLE);
		}catch(Exception e2){}
	}
	}

@Override
protected void onPreExecute() 
{
	try
	{
		activity.progressDialog=new ProgressDialog(activity);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
	}catch(Exception e){}
}

}
