/*
 * Opens Foto_HomeActivity and then finishes ExitActivity, so going back from home does not return
 * to it.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.view.View;

class GoHomeClickListener implements android.view.View.OnClickListener {
	final ExitActivity outerActivity;

	GoHomeClickListener(ExitActivity activity) {
		outerActivity = activity;
	}

	public void onClick(View v) {
		Intent i = new Intent(outerActivity.getApplicationContext(),
				Foto_HomeActivity.class);
		outerActivity.startActivity(i);
		outerActivity.finish();
	}
}
