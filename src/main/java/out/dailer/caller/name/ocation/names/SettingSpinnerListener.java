/*
 * Saves the selected spinner position to the activity's preferences under the "pos" key.
 */
package out.dailer.caller.name.ocation.names;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class SettingSpinnerListener implements AdapterView.OnItemSelectedListener
{
final Foto_SettingActivity activity;
SettingSpinnerListener(Foto_SettingActivity activity)
{
	this.activity=activity;
}
@Override
public void onItemSelected(AdapterView<?> adapterView, View view,
			int position, long id) {
		SharedPreferences.Editor editor = activity.prefs.edit();
		// The position is saved as text, so position 2 is stored as "2" and a reader must parse it
		// back.
		editor.putString("pos", String.valueOf(position));
		editor.commit();
}

public void onNothingSelected(AdapterView<?> adapterView) {
}
}
