/*
 * Settings screen that loads its preferences from R.xml.settings. It initialises the StartApp SDK,
 * shows an ad, loads a rewarded video, tints the list background, and registers a video listener.
 */
package out.dailer.caller.name.ocation.names;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import out.dailer.caller.name.location.names.R;

public class PreferenceClass extends PreferenceActivity

{
    /**
     * The ad object is created with this activity at field initialisation, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure skips every remaining step without notice.
        try{
        addPreferencesFromResource(R.xml.settings);
        // The SDK is initialised before the ad object is shown or loaded.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.showAd();
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);

            // This runs after addPreferencesFromResource, so the preference list already exists
            // when it is tinted.
            this.getListView().setBackgroundColor(Color.parseColor("#8fb2ce"));//set custom color



        // The video listener is attached only after the rewarded video load has been requested.
        startAppAd.setVideoListener(new  VideoCompletionListener(this));
        }catch (Exception e) {
        }
    }


}
