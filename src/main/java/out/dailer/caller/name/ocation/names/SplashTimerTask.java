/*
 * Timer callback for the splash screen; it opens the home screen only if adRequested is still
 * true.
 */
package out.dailer.caller.name.ocation.names;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
final Foto_SplashActivity activity;
SplashTimerTask(Foto_SplashActivity activity)
{
	super();
	this.activity=activity;
}

@Override
public void run() 
{
	// run() executes on the Timer's own thread, so openHome is called from that thread.
	if(activity.adRequested) activity.openHome();
}
}
