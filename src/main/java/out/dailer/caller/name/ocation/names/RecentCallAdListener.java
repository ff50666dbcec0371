package out.dailer.caller.name.ocation.names;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * When onAdClosed() is called, this listener opens the call screen, the same target as a tap with no ad
 * ready.
 */
class RecentCallAdListener extends AdListener 
{
final Foto_Recent_CallActivity activity;
RecentCallAdListener(Foto_Recent_CallActivity activity)
{
	this.activity=activity;
}

@Override
public void onAdFailedToLoad(int errorCode) 
{
	
}

@Override
public void onAdClosed() 
{
	activity.startActivity(new Intent(activity.getApplicationContext(),Foto_CallActivity.class));
}
}
