/*
 * Negative button of the delete confirmation. Its empty onClick deletes nothing, and the dialog
 * closes on the click.
 */
package out.dailer.caller.name.ocation.names;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    DeleteCancelListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
