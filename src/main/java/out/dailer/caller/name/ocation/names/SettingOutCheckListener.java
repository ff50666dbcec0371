/*
 * Saves the outgoing switch state under the "outChecked" key whenever the switch is clicked;
 * commit() writes it at once.
 */
package out.dailer.caller.name.ocation.names;

import android.view.View;

class SettingOutCheckListener implements View.OnClickListener
{
final Foto_SettingActivity activity;
SettingOutCheckListener(Foto_SettingActivity activity)
{
	this.activity=activity;
}
@Override
public void onClick(View v) 
{
	// The stored value is the switch state after the click, so the saved flag always matches what
	// the switch shows.
	if(activity.outgoingSwitch.isChecked()){ activity.editor.putBoolean("outChecked",true);activity.editor.commit();}
	else { activity.editor.putBoolean("outChecked", false); activity.editor.commit();}
}
}
