package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.view.View;

/**
 * Click handler for the ISD code button on the home screen.
 */
class HomeIsdClickListener implements View.OnClickListener
{
final Foto_HomeActivity activity;
HomeIsdClickListener(Foto_HomeActivity activity)
{
 this.activity=activity;
}
@Override
public void onClick(View v) 
{
	// Set before either branch so the home activity treats leaving it as intended.
	activity.exitRequested=true;
	// When isdCodesAd.isLoaded() is true, isdCodesAd.show() runs instead of opening the ISD screen.
	if(activity.isdCodesAd.isLoaded()) { activity.isdCodesAd.show();}
	else activity.startActivity(new Intent(activity.getApplicationContext(),Foto_ISDCodeActivity.class));
}
}
