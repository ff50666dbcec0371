/*
 * Keeps one open CallDatabase from onCreate to onDestroy and shows the two-tab pager. A new
 * add-blocked-contact dialog is built each time the menu item is picked. Each build points
 * nameField and phoneField at the new dialog's fields and hands that dialog, with this activity,
 * to the block and cancel listeners.
 */
package out.dailer.caller.name.ocation.names;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import out.dailer.caller.name.location.names.R;
import out.dailer.caller.name.ocation.names.a.ContactPagerAdapter;

/**
 * The call block screen: blocked contacts and blocked call logs in two tabs, and an add dialog in
 * the options menu.
 */
public class Foto_Contact_BlockActivity extends ActionBarActivity {
	EditText nameField, phoneField;
	CallDatabase blockDatabase;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_stdcodes);
		blockDatabase = new CallDatabase(this).open();
		((ViewPager) findViewById(R.id.pager)).setAdapter(new ContactPagerAdapter(getSupportFragmentManager()));
	}

	@Override
	protected void onDestroy() {
		// Closed here because onCreate opened it, so it stays open for the screen's whole life.
		blockDatabase.close();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.block, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any other item falls through to the default handling; only the add item builds a dialog
		// and consumes the event.
		if (item.getItemId() != R.id.addcontact_block) {
			return super.onOptionsItemSelected(item);
		}
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.foto_insert);
		dialog.setTitle("Add Blocked Contact");
		nameField = (EditText) dialog.findViewById(R.id.contact_name);
		phoneField = (EditText) dialog.findViewById(R.id.phone_number);
		// Picking a phone contact belongs to the tab's own dialog.
		dialog.findViewById(R.id.add_contact).setVisibility(View.GONE);
		dialog.findViewById(R.id.btn_block).setOnClickListener(new BlockNumberClickListener(this, dialog));
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(this, dialog));
		dialog.show();
		return true;
	}
}
