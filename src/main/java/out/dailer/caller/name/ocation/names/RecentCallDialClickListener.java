/*
 * Places a phone call directly to the number shown in Foto_CallActivity's numberView. If it fails,
 * it shows a toast and logs the error.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RecentCallDialClickListener implements View.OnClickListener {
    /** Calls the number shown in the activity. */
    final Foto_CallActivity activity;

    RecentCallDialClickListener(Foto_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE permission.
            // A missing permission raises an exception that lands in the catch below.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // The text is trimmed before the "tel:" scheme is added. For example, " 12345 "
            // becomes "tel:12345".
            callIntent.setData(Uri.parse("tel:" + activity.numberView.getText().toString().trim()));
            activity.startActivity(callIntent);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
            // Log.e is passed e.getMessage() as the message argument.
            android.util.Log.e("call exception", e.getMessage());
        }
    }
}
