/*
 * Opens the call block screen from Foto_HomeActivity, unless callBlockAd is loaded, in which case
 * it shows the ad instead.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.view.View;

class CallBlockClickListener implements View.OnClickListener {
    /** Shows the ad if loaded, otherwise opens the call block screen. */
    final Foto_HomeActivity activity;

    CallBlockClickListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The flag is set before either branch runs, so it is also set when the ad is shown.
            activity.exitRequested = true;
            // When the ad is loaded, this listener opens no screen itself.
            if (activity.callBlockAd.isLoaded()) {
                activity.callBlockAd.show();
            } else {
                activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
            }
        } catch (Exception e) {
        }
    }
}
