/*
 * Robolectric tests drive the block screen from the home button. They cover adding, picking,
 * listing and deleting blocked contacts, the menu's add dialog, and the receiver that ends a
 * ringing blocked call and logs it. Each test starts from a fresh database and an emptied fake
 * phone provider registered under the contacts authority, so contact picks resolve to rows the
 * test adds.
 */
package out.dailer.caller.name.ocation.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import out.dailer.caller.name.location.names.R;

/** The call block screen, its dialogs, the blocked-call log, and blocking a ringing call. */
@RunWith(RobolectricTestRunner.class)
public class CallBlockTest {
    Context context;

    @Before
    public void setUp() {
        // The provider is reset before it is registered, so contacts added by an earlier test
        // cannot leak into this one.
        context = Waits.installDatabase();
        FakePhoneProvider.reset();
        Robolectric.setupContentProvider(FakePhoneProvider.class, "com.android.contacts");
    }

    Foto_Contact_BlockActivity openBlockScreen() {
        Foto_HomeActivity home = Waits.home();
        return Waits.open(home, home.findViewById(R.id.callblock), Foto_Contact_BlockActivity.class);
    }

    /** Types into the add dialog's fields, presses the button and tells the field errors. */
    static String press(Dialog dialog, String name, String number, int button) {
        // Both errors are cleared first so the result reflects only this press. A field without an
        // error prints as null in the joined text, for example Please enter name|null when only
        // the name is missing.
        EditText nameField = (EditText) dialog.findViewById(R.id.contact_name);
        EditText numberField = (EditText) dialog.findViewById(R.id.phone_number);
        nameField.setError(null);
        numberField.setError(null);
        nameField.setText(name);
        numberField.setText(number);
        dialog.findViewById(button).performClick();
        return nameField.getError() + "|" + numberField.getError();
    }

    @Test
    public void blockedContactsTabAddsPicksListsAndDeletes() {
        CallDatabase table = new CallDatabase(context).open();
        table.insertBlockedNumber("", "9810000000");
        Foto_Contact_BlockActivity screen = openBlockScreen();
        BlockedNumbersFragment tab = Waits.page(screen, 0);
        assertEquals("Blocked Contacts", ((android.support.v4.view.ViewPager) screen.findViewById(R.id.pager)).getAdapter().getPageTitle(0));
        assertEquals("U", Waits.text(Waits.row(tab.blockedList, 0), R.id.idicon));
        assertEquals("Unknown", Waits.text(Waits.row(tab.blockedList, 0), R.id.textview2));

        tab.addImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The three presses check the name first, then an empty number, then a number under ten
        // digits; the dialog stays open after each failure.
        assertEquals("Please enter name|null", press(dialog, "", "9876543210", R.id.btn_block));
        assertEquals("null|Please enter number", press(dialog, "Ravi", "", R.id.btn_block));
        assertEquals("null|Enter atleast 10 digits", press(dialog, "Ravi", "98765", R.id.btn_block));
        assertTrue(dialog.isShowing());

        // The fake row is picked through a result intent whose data URI ends in id 0, which the
        // assertions below expect to resolve to Meera and her number.
        FakePhoneProvider.contacts.add(new String[] {"Meera", "9845012345"});
        dialog.findViewById(R.id.add_contact).performClick();
        Intent pick = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "0")));
        assertEquals("Meera", ((EditText) dialog.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("9845012345", ((EditText) dialog.findViewById(R.id.phone_number)).getText().toString());

        // With both fields filled by the pick, block closes the dialog and the new row lands after
        // the existing one, at position 1.
        dialog.findViewById(R.id.btn_block).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, tab.blockedList.getAdapter().getCount());
        View meera = Waits.row(tab.blockedList, 1);
        assertEquals("M", Waits.text(meera, R.id.idicon));
        assertEquals("9845012345", Waits.text(meera, R.id.textview3));

        meera.findViewById(R.id.deletebutton1).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the alert deletes Meera; the main looper is idled so pending tasks run before
        // the list is counted again.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, tab.blockedList.getAdapter().getCount());
        assertEquals("9810000000", Waits.text(Waits.row(tab.blockedList, 0), R.id.textview3));
    }

    @Test
    public void menuDialogChecksSavesAndRestartsTheScreen() {
        Foto_Contact_BlockActivity screen = openBlockScreen();
        // A RoboMenuItem with the add id calls the handler directly, without inflating or tapping
        // the menu.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.addcontact_block));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Whitespace-only input counts as empty, and nine digits is one short of the ten required.
        assertEquals("Please enter name|null", press(dialog, " ", "9876543210", R.id.btn_block));
        assertEquals("null|Please enter number", press(dialog, "Ravi", " ", R.id.btn_block));
        assertEquals("null|Enter atleast 10 digits", press(dialog, "Ravi", "987654321", R.id.btn_block));
        press(dialog, "Ravi", "9876543210", R.id.btn_block);
        assertFalse(dialog.isShowing());
        // A valid save finishes this screen and starts a new one; building that started intent
        // gives the fresh instance that lists Ravi.
        assertTrue(screen.isFinishing());
        Foto_Contact_BlockActivity again = Robolectric.buildActivity(Foto_Contact_BlockActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        BlockedNumbersFragment tab = Waits.page(again, 0);
        assertEquals("Ravi", Waits.text(Waits.row(tab.blockedList, 0), R.id.textview2));

        again.onOptionsItemSelected(new RoboMenuItem(R.id.addcontact_block));
        Dialog cancelled = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without saving, so the list still holds only Ravi.
        press(cancelled, "Sam", "9999999999", R.id.btn_cancel);
        assertFalse(cancelled.isShowing());
        assertEquals(1, tab.blockedList.getAdapter().getCount());
    }

    /** The host's telecom service, counting the calls it is asked to end. */
    @Implements(TelecomManager.class)
    public static class CountingTelecom extends ShadowTelecomManager {
        /**
         * Static so the test can reset and read it regardless of which shadow instance Robolectric
         * creates.
         */
        static int ended;

        @Implementation
        @Override
        public boolean endCall() {
            ended++;
            return true;
        }
    }

    @Test
    @Config(shadows = CountingTelecom.class)
    public void ringingBlockedNumberIsEndedAndShowsInTheBlockedCallLog() throws Exception {
        new CallDatabase(context).open().insertBlockedNumber("Spam", "9810012345");
        // Reset before ringing, since the static count would otherwise carry over calls ended in
        // earlier tests.
        CountingTelecom.ended = 0;
        Waits.ring(context, "5551234567");
        assertEquals(0, CountingTelecom.ended);
        assertEquals(0, new CallDatabase(context).open().getCallLogs().getCount());
        // The stored 9810012345 and the rung +919810012345 count as the same number for the
        // receiver's PhoneNumberUtils.compare. The earlier 5551234567 matched nothing and left the
        // log empty.
        Waits.ring(context, "+919810012345");
        assertEquals(1, CountingTelecom.ended);

        Cursor logged = new CallDatabase(context).open().getCallLogs();
        assertEquals(1, logged.getCount());
        Foto_Contact_BlockActivity screen = openBlockScreen();
        CallLogFragment tab = Waits.page(screen, 1);
        assertEquals("Blocked Call logs", ((android.support.v4.view.ViewPager) screen.findViewById(R.id.pager)).getAdapter().getPageTitle(1));
        View row = Waits.row(tab.listView, 0);
        assertEquals("Spam", Waits.text(row, R.id.textview1));
        // The log keeps the number as rung, with its country code, and the name stored with the
        // blocked entry; the time text only has to be non-empty.
        assertEquals("+919810012345", Waits.text(row, R.id.textview2));
        assertFalse(Waits.text(row, R.id.textview3).isEmpty());
        assertEquals(View.GONE, tab.emptyText.getVisibility());
    }
}
