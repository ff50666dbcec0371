package out.dailer.caller.name.ocation.names;

import android.view.View;

import java.util.HashMap;

/**
 * The detail of the tapped contact, laid out as a recent call's.
 */
public class Foto_Contact_CallActivity extends Foto_CallActivity {

	@Override
	HashMap row() {
		// Reads the static list and position of Foto_All_ContactsActivity, so that screen must
		// have set both before this one opens.
		return (HashMap) Foto_All_ContactsActivity.contacts.get(Foto_All_ContactsActivity.selectedPosition);
	}

	@Override
	String nameKey() {
		return "name";
	}

	@Override
	View.OnClickListener callListener() {
		return new ContactDialClickListener(this);
	}
}
