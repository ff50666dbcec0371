package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Dials like RecentCallDialClickListener, but reads Foto_Contact_CallActivity's numberView and does
 * not log.
 */
class ContactDialClickListener implements View.OnClickListener {
    /** Calls the number shown in the activity. */
    final Foto_Contact_CallActivity activity;

    /**
     * The activity is kept so the number can be read when the click happens, not when the listener
     * is built.
     */
    ContactDialClickListener(Foto_Contact_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // ACTION_CALL needs the CALL_PHONE permission; without it startActivity throws and the
            // toast below is shown.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // The current text is trimmed and dialled, so an edit made after setup is what gets
            // called.
            callIntent.setData(Uri.parse("tel:" + activity.numberView.getText().toString().trim()));
            activity.startActivity(callIntent);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
        }
    }
}
