/*
 * Stores the long-pressed row in static selectedPosition and returns false, leaving the event
 * unconsumed so other handling, such as a context menu, still runs.
 */
package out.dailer.caller.name.ocation.names;

import android.view.View;
import android.widget.AdapterView;

class ContactLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
	final Foto_All_ContactsActivity outerActivity;

	ContactLongClickListener(Foto_All_ContactsActivity activity) {
		outerActivity = activity;
	}

	public boolean onItemLongClick(AdapterView adapterview, View view, int i,
			long j) {
		Foto_All_ContactsActivity.selectedPosition = i;
		return false;
	}
}
