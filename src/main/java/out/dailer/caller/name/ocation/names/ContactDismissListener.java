/*
 * Closes the add-contact dialog it holds, and does nothing else.
 */
package out.dailer.caller.name.ocation.names;

import android.app.Dialog;
import android.view.View;

class ContactDismissListener implements View.OnClickListener {
    /** Dismisses the add-contact dialog. */
    final AddBlockedContactListener owner;

    private final Dialog dialog;

    ContactDismissListener(AddBlockedContactListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
