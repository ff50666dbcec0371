package out.dailer.caller.name.ocation.names;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Opens the phone-contact picker from the fragment; its onActivityResult fills the dialog's fields.
 */
class ContactPickListener implements View.OnClickListener {
	final AddBlockedContactListener owner;

	ContactPickListener(AddBlockedContactListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The picker lists phone data rows, so each result carries a phone number.
		Intent pick = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
		// The result returns to the fragment. Its onActivityResult accepts only this same request
		// code.
		owner.owner.startActivityForResult(pick, owner.owner.pickRequestCode);
	}
}
