package out.dailer.caller.name.ocation.names;

import com.google.android.gms.ads.AdListener;

/**
 * Splash ad callbacks: c() opens the home screen, and a() calls fullAds.f() when it is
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
public void c() 
{
	activity.openHome();
}

@Override
public void a() 
{
	if(activity.fullAds.d()  && activity.adRequested)
	{ 
		// Cleared before f() runs, so the timer cannot also open the home screen.
		activity.adRequested=false;
		activity.fullAds.f();
	}
}
}
