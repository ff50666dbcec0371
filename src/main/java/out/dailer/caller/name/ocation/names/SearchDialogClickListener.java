/*
 * Dialog button callback that takes no action for any button.
 */
package out.dailer.caller.name.ocation.names;

import android.content.DialogInterface;

class SearchDialogClickListener implements DialogInterface.OnClickListener
{
final Foto_Search_CallActivity activity;
SearchDialogClickListener(Foto_Search_CallActivity activity)
{
	this.activity=activity;
}
@Override
public void onClick(DialogInterface dialog, int which) 
{
}
}
