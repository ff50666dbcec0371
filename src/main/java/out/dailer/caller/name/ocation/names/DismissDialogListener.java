/*
 * Dismisses the AlertDialog given at construction on any button click, whichever dialog reports
 * it; the activity is only kept.
 */
package out.dailer.caller.name.ocation.names;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
	private final AlertDialog dialog;
	final ExitActivity outerActivity;

	DismissDialogListener(ExitActivity activity, AlertDialog alertdialog){
		outerActivity = activity;
		dialog = alertdialog;
	}

	public void onClick(DialogInterface dialoginterface, int i){
		dialog.dismiss();
	}
}
