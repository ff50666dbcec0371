package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.view.View;

class ContactsClickListener implements View.OnClickListener {
    /** Shows the ad if loaded, otherwise opens the all contacts screen. */
    final Foto_HomeActivity activity;

    ContactsClickListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set on every click, before either branch.
        activity.exitRequested = true;
        // When isLoaded() is true, this listener opens no screen itself.
        if (activity.contactsAd.isLoaded()) {
            activity.contactsAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_All_ContactsActivity.class));
        }
    }
}
