/*
 * Checks the add-blocked-number dialog of Foto_Contact_BlockActivity by reading its nameField and
 * phoneField. A blank field gets an error. A valid pair is stored through blockDatabase, and then
 * the activity is restarted.
 */
package out.dailer.caller.name.ocation.names;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class BlockNumberClickListener implements View.OnClickListener {
    /** Blocks the entered number from the add dialog. */
    final Foto_Contact_BlockActivity activity;

    private final Dialog dialog;

    BlockNumberClickListener(Foto_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            String userName = activity.nameField.getText().toString().trim();
            String userNumber = activity.phoneField.getText().toString().trim();
            // The name is checked first, and a blank name returns before the number is looked at.
            if (userName == null || userName.length() <= 0) {
                activity.nameField.setError("Please enter name");
                return;
            }
            if (userNumber == null || userNumber.length() <= 0) {
                activity.phoneField.setError("Please enter number");
            } else if (userNumber.length() <= 0 || userNumber.length() >= 10) {
                activity.blockDatabase.insertBlockedNumber(userName, userNumber);
                Toast.makeText(activity.getApplicationContext(), "saved successfulluy", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                // A fresh Foto_Contact_BlockActivity is started and this one is finished, so the
                // screen is rebuilt after the insert.
                activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
                activity.finish();
            } else {
                activity.phoneField.setError("Enter atleast 10 digits");
            }
        } catch (Exception e) {
        }
    }
}
