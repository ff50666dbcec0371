package out.dailer.caller.name.ocation.names;

import android.view.View;

/**
 * Leaves the app: every screen of its task is finished.
 */
class YesClickListener implements View.OnClickListener {
	final ExitActivity outerActivity;

	YesClickListener(ExitActivity activity) {
		outerActivity = activity;
	}

	public void onClick(View v) {
		// Finishes this activity and every activity below it in the task that shares its affinity.
		outerActivity.finishAffinity();
	}
}
