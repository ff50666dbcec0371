/*
 * On a row click, stores the position in static selectedPosition and adds one to static
 * visibleLimit. It then shows the interstitial if loaded, or else starts
 * Foto_Contact_CallActivity; ContactAdListener starts that activity once an ad closes. Exceptions
 * are swallowed.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactClickListener implements android.widget.AdapterView.OnItemClickListener {
	final Foto_All_ContactsActivity outerActivity;

	ContactClickListener(Foto_All_ContactsActivity activity) {
		outerActivity = activity;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		try {
			Foto_All_ContactsActivity.selectedPosition = i;
			Foto_All_ContactsActivity.visibleLimit = Foto_All_ContactsActivity.visibleLimit + 1;
			if (outerActivity.interstitialAd.isLoaded()) {
				outerActivity.interstitialAd.show();
			} else {
				Intent intent = new Intent(outerActivity.getApplicationContext(),
						Foto_Contact_CallActivity.class);
				outerActivity.startActivity(intent);
			}
		} catch (Exception exception) {
		}
	}
}
