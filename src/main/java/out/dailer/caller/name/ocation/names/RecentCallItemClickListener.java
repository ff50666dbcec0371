/*
 * Handles a tap on a recent-call row: it records the position, counts the tap and opens the call
 * screen, with the interstitial shown first when it is ready.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the call screen for the tapped row, unless interstitialAd.isLoaded() is true; then
 * interstitialAd.show() runs instead.
 */
class RecentCallItemClickListener implements AdapterView.OnItemClickListener
{
final Foto_Recent_CallActivity activity;
RecentCallItemClickListener(Foto_Recent_CallActivity activity)
{
	this.activity=activity;
}
@Override
public void onItemClick(AdapterView adapterView, View view, int position,long d) 
{
	try
	{
	// Stored before either path runs, so the position is in place whether the call screen opens
	// now or, through RecentCallAdListener, after the ad is closed.
	Foto_Recent_CallActivity.selectedPosition=position;
	// Grows by one on every tap and is never reset here.
	Foto_Recent_CallActivity.displayMode+=1;
	if(activity.interstitialAd.isLoaded()){ activity.interstitialAd.show();}
	else
	{
		activity.startActivity(new Intent(activity.getApplicationContext(),Foto_CallActivity.class));	
	}
	
	}catch(Exception e){}
}
}
