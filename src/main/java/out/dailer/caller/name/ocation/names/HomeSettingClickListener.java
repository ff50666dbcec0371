package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.view.View;

class HomeSettingClickListener implements View.OnClickListener
{
final Foto_HomeActivity activity;
HomeSettingClickListener(Foto_HomeActivity activity)
{
	this.activity=activity;
}
@Override
public void onClick(View v) 
{
	try
	{
		// Versions below 3.2 open Foto_SettingActivity, possibly behind settingAd; all others open
		// PreferenceClass.
		if(Foto_SplashActivity.androidVersion<3.2)
		{
		activity.exitRequested=true;
		// When settingAd.isLoaded() is true, settingAd.show() runs and the settings screen is not started
		// here.
		if(activity.settingAd.isLoaded()){ activity.settingAd.show();}
		else activity.startActivity(new Intent(activity,Foto_SettingActivity.class));
		}
		else	
		{
			activity.exitRequested=true;
		activity.startActivity(new Intent(activity.getApplicationContext(),PreferenceClass.class));
		}
	}
	catch(Exception e){}	
}
}
