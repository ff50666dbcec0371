package out.dailer.caller.name.ocation.names;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Loads the app list off the main thread, then reports to the activity handler: 0 on success, 99
 * on any exception.
 */
class HomeLoadTask extends AsyncTask<Void,Integer,Void>
{
final Foto_HomeActivity activity;
HomeLoadTask(Foto_HomeActivity activity)
{
	super();
	this.activity=activity;
}
@Override
protected Void doInBackground(Void... params) 
{
	try 
	{
		activity.loadApps();
		if(activity.apps.size()>0)
		{
			Random r=new Random();
			// Both lists are replaced on every run, so earlier picks never carry over.
			activity.linkApps=new ArrayList(3);
			activity.linkItems=new ArrayList(3);
			// picks three distinct random apps, or every app when there are fewer
			int count=0;
			while(true)
			{
				// Indexes already in linkItems are drawn again. With fewer than three apps, all of
				// them are picked.
				int i=r.nextInt(activity.apps.size());
				// contains(i) autoboxes i, so it compares values and duplicates are skipped.
				if(activity.linkItems.contains(i));
				else
				{
					activity.linkItems.add(i);
					CallerData item=(CallerData) activity.apps.get(i);
					activity.linkApps.add(item);
					count++;
				}
				if(count==3 || count==activity.apps.size())
					break;
			}
			
			
			
		}
		// Sent even when the app list is empty, so the handler must cope with linkApps being null
		// or stale.
		activity.handler.sendMessage(activity.handler.obtainMessage(0));
	} catch (Exception e)
	{
	 activity.handler.sendMessage(activity.handler.obtainMessage(99));
	}
	return null;
}
@Override
protected void onPostExecute(Void result)
{	
super.onPostExecute(result);
}
@Override
protected void onPreExecute()
{
super.onPreExecute();
}
}
