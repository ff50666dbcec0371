package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.view.View;

class StdCodesClickListener implements View.OnClickListener {
    /** Shows the ad if loaded, otherwise opens the STD code screen. */
    final Foto_HomeActivity activity;

    StdCodesClickListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set on every click, before either branch.
        activity.exitRequested = true;
        // When isLoaded() is true, this listener opens no screen itself.
        if (activity.stdCodesAd.isLoaded()) {
            activity.stdCodesAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_STDCodeActivity.class));
        }
    }
}
