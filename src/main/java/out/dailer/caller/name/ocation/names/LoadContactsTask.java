/*
 * Loads contacts in the background behind a progress dialog the user cannot cancel, then shows the
 * outcome. onPreExecute shows the dialog and doInBackground refreshes the static contacts list.
 * onPostExecute hands the activity's result string to showContacts on the UI thread, which
 * dismisses the dialog and shows either a no-contacts message or an AllContactsAdapter over that
 * list.
 */
package out.dailer.caller.name.ocation.names;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class LoadContactsTask extends AsyncTask {
	final Foto_All_ContactsActivity outerActivity;

	LoadContactsTask(Foto_All_ContactsActivity activity) {
		outerActivity = activity;
	}

	/**
	 * Runs on a worker thread; clears the shared list, then fills it through loadContacts,
	 * swallowing any failure.
	 */
	protected String loadContacts(String astring[]) {
		try {
			Foto_All_ContactsActivity.contacts.clear();
		} catch (Exception exception) {
		}
		try {
			outerActivity.loadContacts();
		} catch (Exception exception1) {
			exception1.toString();
		}
		return outerActivity.result;
	}

	protected void showContacts(String s) {
		try {
			if (outerActivity.progressDialog.isShowing()) {
				outerActivity.progressDialog.dismiss();
			}
			// An empty list shows the message and leaves the list view's adapter as it was; any
			// exception in this block also returns without attaching one.
			if (Foto_All_ContactsActivity.contacts.size() <= 0) {
				outerActivity.infoText.setText("NO CONTACTS EXISTS.");
				outerActivity.infoText.setVisibility(View.VISIBLE);
				return;
			}
		} catch (Exception exception) {
			return;
		}
		try {
			// The static list serves as both the adapter's items and its row source.
			outerActivity.callLogList
					.setAdapter(new AllContactsAdapter(outerActivity, outerActivity.appContext,
							Foto_All_ContactsActivity.contacts));
		} catch (Exception exception1) {
			try {
				outerActivity.infoText
						.setText("Exception occured while retriving your contacts.");
				outerActivity.infoText.setVisibility(View.VISIBLE);
			} catch (Exception exception2) {
			}
		}

	}

	protected Object doInBackground(Object aobj[]) {
		return loadContacts(null);
	}

	protected void onPostExecute(Object obj) {
		showContacts((String) obj);
	}

	protected void onPreExecute() {
		try {
			outerActivity.progressDialog = new ProgressDialog(outerActivity);
			outerActivity.progressDialog.setCancelable(false);
			outerActivity.progressDialog.setMessage("Please wait...");
			outerActivity.progressDialog.show();
		} catch (Exception exception) {
		}
	}
}
