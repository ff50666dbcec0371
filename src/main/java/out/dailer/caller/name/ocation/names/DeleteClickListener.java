/*
 * Shows a delete confirmation for one blocked-contact row. The "ok" button goes to
 * DeleteConfirmListener with the row position, and "cancel" goes to DeleteCancelListener.
 */
package out.dailer.caller.name.ocation.names;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    /** Asks for confirmation, then deletes a blocked contact. */
    final BlockedNumberAdapter adapter;

    /**
     * This is the row position at the time the row was built, and the cursor is moved to it on
     * confirmation.
     */
    private final int position;

    DeleteClickListener(BlockedNumberAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // The dialog is built on the fragment's activity, which is reached through
            // adapter.owner.
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.owner.getActivity());
            builder.setTitle("Delete");
            builder.setMessage("Do you want to delete block contact?");
            builder.setPositiveButton("ok", new DeleteConfirmListener(this, position));
            builder.setNegativeButton("cancel", new DeleteCancelListener(this));
            AlertDialog shown = builder.create();
            shown.show();
        } catch (Exception e) {
        }
    }
}
