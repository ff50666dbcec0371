package out.dailer.caller.name.ocation.names;

import com.google.android.gms.ads.AdListener;

/**
 * Splash ad callbacks: onAdClosed() opens the home screen, and onAdLoaded() calls fullAds.show() when it is
 * ready.
 */
class SplashAdListener extends AdListener
{
final Foto_SplashActivity activity;
SplashAdListener(Foto_SplashActivity activity)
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
	activity.openHome();
}

@Override
public void onAdLoaded() 
{
	if(activity.fullAds.isLoaded()  && activity.adRequested)
	{ 
		// Cleared before show() runs, so the timer cannot also open the home screen.
		activity.adRequested=false;
		activity.fullAds.show();
	}
}
}
