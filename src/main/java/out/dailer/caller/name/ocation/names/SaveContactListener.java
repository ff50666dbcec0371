/*
 * Checks and saves a blocked contact from the add-contact dialog. The fields, the cache and
 * loadBlockedContacts are all reached through owner.owner. A blank field gets an error. A valid
 * pair is inserted, the dialog is closed, and the list is reloaded in place.
 */
package out.dailer.caller.name.ocation.names;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class SaveContactListener implements View.OnClickListener {
    /** Saves a blocked contact from the add-contact dialog. */
    final AddBlockedContactListener owner;

    private final Dialog dialog;

    SaveContactListener(AddBlockedContactListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            String userName = owner.owner.nameField.getText().toString().trim();
            String userNumber = owner.owner.numberField.getText().toString().trim();
            // The name is validated first, and a blank name returns before the number is checked.
            if (userName == null || userName.length() <= 0) {
                owner.owner.nameField.setError("Please enter name");
                return;
            }
            if (userNumber == null || userNumber.length() <= 0) {
                owner.owner.numberField.setError("Please enter number");
            } else if (userNumber.length() <= 0 || userNumber.length() >= 10) {
                owner.owner.cache.insertBlockedNumber(userName, userNumber);
                Toast.makeText(owner.owner.getActivity(), "saved successfulluy", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                // Unlike BlockNumberClickListener, the list is reloaded instead of restarting the
                // activity.
                owner.owner.loadBlockedContacts();
            } else {
                owner.owner.numberField.setError("Enter atleast 10 digits");
            }
        } catch (Exception e) {
        }
    }
}
