/*
 * An ad listener holding Foto_All_ContactsActivity: when the ad closes it starts
 * Foto_Contact_CallActivity from that activity, and a failed load does nothing.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Intent;

class ContactAdListener extends com.google.android.gms.ads.AdListener {
	final Foto_All_ContactsActivity outerActivity;

	ContactAdListener(Foto_All_ContactsActivity activity) {
		outerActivity = activity;
	}

	public void onAdFailedToLoad(int i) {
	}

	public void onAdClosed() {
		Intent intent = new Intent(outerActivity.getApplicationContext(),
				Foto_Contact_CallActivity.class);
		outerActivity.startActivity(intent);
	}
}
