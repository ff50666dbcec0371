/*
 * Closes the dialog it was built with. It saves nothing and leaves the activity as it is.
 */
package out.dailer.caller.name.ocation.names;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    /** Cancels the add-blocked-number dialog. */
    final Foto_Contact_BlockActivity activity;

    private final Dialog dialog;

    CancelDialogClickListener(Foto_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
