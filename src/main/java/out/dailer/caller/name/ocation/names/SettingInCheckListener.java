/*
 * Saves the incoming switch state under the "inChecked" key whenever the switch is clicked;
 * commit() writes it at once.
 */
package out.dailer.caller.name.ocation.names;

import android.view.View;

class SettingInCheckListener implements View.OnClickListener
{
final Foto_SettingActivity activity;
SettingInCheckListener(Foto_SettingActivity activity)
{
	this.activity=activity;
}

@Override
public void onClick(View v) 
{
	// The stored value is the switch state after the click, so the saved flag always matches what
	// the switch shows.
	if(activity.incomingSwitch.isChecked()){ activity.editor.putBoolean("inChecked",true);activity.editor.commit();}
	else { activity.editor.putBoolean("inChecked", false); activity.editor.commit();}
}
}
