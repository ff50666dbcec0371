/*
 * Deletes the confirmed row and then reloads the list of the fragment reached through
 * parent.adapter.owner.
 */
package out.dailer.caller.name.ocation.names;

import android.content.DialogInterface;
import android.widget.Toast;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    private final int position;

    DeleteConfirmListener(DeleteClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            parent.adapter.owner.cursor.moveToPosition(position);
            // Column 0 of the cursor row is the key passed to deleteBlockedNumber.
            parent.adapter.owner.cache.deleteBlockedNumber(parent.adapter.owner.cursor.getString(0));
            // The list is reloaded only after the delete succeeds. If anything fails, a toast is
            // shown instead.
            parent.adapter.owner.loadBlockedContacts();
        } catch (Exception e) {
            Toast.makeText(parent.adapter.owner.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
        }
    }
}
