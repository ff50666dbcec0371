/*
 * Drives the contacts list, the recent-call list, their detail screens and the number search
 * through Robolectric, against a fake contacts and call-log provider. Each test seeds
 * FakePhoneProvider's static lists and opens a screen from the home activity through Waits. It
 * then polls until the adapter or result that fills in the background appears, and reads row views
 * and started intents. setUp must run before any screen opens, so every test begins with empty
 * provider rows and the provider registered under both authorities the app queries. The
 * contextMenu and blockedRows helpers stand in for a long press and read back the block-list
 * table.
 */
package out.dailer.caller.name.ocation.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import out.dailer.caller.name.location.names.R;

/** Contacts, recent calls and their detail screens, and the number search with its map. */
@RunWith(RobolectricTestRunner.class)
public class ContactsCallsSearchTest {

    @Before
    public void setUp() {
        Waits.installDatabase();
        // The provider's lists are static and shared by every test, so they are cleared before
        // each one; otherwise rows added by an earlier test would appear in the next.
        FakePhoneProvider.reset();
        // One fake class answers both authorities; its answer method tells them apart by authority
        // and path.
        Robolectric.setupContentProvider(FakePhoneProvider.class, "com.android.contacts");
        Robolectric.setupContentProvider(FakePhoneProvider.class, "call_log");
    }

    /** Picks a context-menu title as the user would, on the given row. */
    static void contextMenu(android.app.Activity activity, ListView list, int position, String title) {
        // The long-click listener is called first, as a real long press would be, so the row is
        // chosen before the menu is built; the view is null and the id equals the position.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        activity.onCreateContextMenu(menu, list, null);
        // Every item whose title matches exactly is selected; a title that matches none selects
        // nothing, and only the assertion after the call shows it.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                activity.onContextItemSelected(item);
            }
        }
    }

    /**
     * Counts block-list rows whose column 1 equals the name and column 2 equals the number; tests
     * expect exactly 1, so a second insert of the same pair would count 2.
     */
    static int blockedRows(android.content.Context context, String name, String number) {
        Cursor cursor = new CallDatabase(context).open().getBlockedNumbers();
        int found = 0;
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(name) && cursor.getString(2).equals(number)) {
                found++;
            }
        }
        return found;
    }

    @Test
    public void allContactsListOperatorAndStateAndOpenTheDetail() throws Exception {
        // The five contacts cover a number with a space, one with dashes, an unknown number, a
        // three-digit one and a ten-digit one that begins 91.
        FakePhoneProvider.contacts.add(new String[] {"Asha", "98100 12345"});
        FakePhoneProvider.contacts.add(new String[] {"Bob", "1-212-555-0123"});
        FakePhoneProvider.contacts.add(new String[] {"Nobody", "5551234567"});
        FakePhoneProvider.contacts.add(new String[] {"Short", "123"});
        FakePhoneProvider.contacts.add(new String[] {"Local", "9198100123"});
        Foto_HomeActivity home = Waits.home();
        Foto_All_ContactsActivity screen = Waits.open(home, home.findViewById(R.id.contacts), Foto_All_ContactsActivity.class);
        ListView list = Waits.until(() -> screen.callLogList.getAdapter() != null ? screen.callLogList : null);

        // Every contact yields a row, even those whose number is not found.
        assertEquals(5, list.getAdapter().getCount());
        // The screen must close each cursor the provider handed out once its rows are read.
        for (Cursor answered : FakePhoneProvider.answered) {
            assertTrue(answered.isClosed());
        }
        View asha = Waits.row(list, 0);
        assertEquals("Asha", Waits.text(asha, R.id.tv1));
        assertEquals("Delhi", Waits.text(asha, R.id.tv3));
        // The space is stripped for display: 98100 12345 becomes 9810012345.
        assertEquals("9810012345", Waits.text(asha, R.id.tv4));
        assertEquals("Airtel", Waits.text(asha, R.id.tv5));
        assertEquals("New York", Waits.text(Waits.row(list, 1), R.id.tv3));
        assertEquals("Number not found.", Waits.text(Waits.row(list, 2), R.id.tv5));
        assertEquals("Number not found.", Waits.text(Waits.row(list, 3), R.id.tv5));
        assertEquals("Number not found.", Waits.text(Waits.row(list, 4), R.id.tv5));

        // The blocked number is stored without the space, as it is displayed.
        contextMenu(screen, list, 0, "Add to Block list");
        assertEquals(1, blockedRows(screen, "Asha", "9810012345"));
        contextMenu(screen, list, 1, "Call");
        // The dial URI keeps digits only: 1-212-555-0123 becomes 12125550123.
        assertEquals("tel:12125550123", shadowOf(screen).getNextStartedActivity().getDataString());
        contextMenu(screen, list, 1, "Message");
        assertEquals("12125550123", shadowOf(screen).getNextStartedActivity().getStringExtra("address"));

        // A plain tap starts the detail screen; Robolectric only records that intent, so it is
        // replayed into a freshly built activity.
        shadowOf(list).performItemClick(0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        Foto_Contact_CallActivity call = Robolectric.buildActivity(Foto_Contact_CallActivity.class, detail).setup().get();
        assertEquals("Asha", ((TextView) call.findViewById(R.id.name)).getText().toString());
        assertEquals("Airtel", ((TextView) call.findViewById(R.id.operator)).getText().toString());
        assertEquals("Delhi", ((TextView) call.findViewById(R.id.state)).getText().toString());
        assertEquals(R.drawable.airtel, shadowOf(((android.widget.ImageView) call.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        call.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        // The detail's call button places the call directly with ACTION_CALL, using the stripped
        // number.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:9810012345", dial.getDataString());
    }

    @Test
    public void recentCallsNewestFirstWithTypeDurationAndPrefixRules() throws Exception {
        // A fixed time keeps the data reproducible; each later row is one millisecond older, so
        // newest first is a strict order.
        long now = 1_700_000_000_000L;
        Object[][] calls = {
            {null, "+919810012345", "1", now, 3725L},     // +91: 9810, incoming, 1:2:5
            {"Kay", "+14155550123", "2", now - 1, 65L},   // +1: 415, outgoing, 00:1:5
            {null, "919820012345", "3", now - 2, 0L},     // 91: 9820, missed, 00:00:00
            {null, "16045550123", "1", now - 3, 42L},     // 1: 604
            {null, "09830012345", "1", now - 4, 1L},      // 0: 9830
            {null, "9845012345", "1", now - 5, 1L},       // plain: 9845
            {null, "123", "1", now - 6, 1L},              // too short
            {null, "9198100123", "1", now - 7, 1L},       // ten digits: 9198, no country code
        };
        // Rows go in oldest first, so the newest-first list can only come from the provider's sort
        // by date.
        for (int i = calls.length - 1; i >= 0; i--) {
            FakePhoneProvider.calls.add(calls[i]);
        }
        Foto_HomeActivity home = Waits.home();
        Foto_Recent_CallActivity screen = Waits.open(home, home.findViewById(R.id.calllogs), Foto_Recent_CallActivity.class);
        ListView list = Waits.until(() -> screen.callLogListView.getAdapter() != null ? screen.callLogListView : null);

        assertEquals(8, list.getAdapter().getCount());
        // Columns are the shown name or number, duration, operator or not-found text, and state; a
        // call with no name shows its number. Each duration field prints 00 when zero and its
        // plain number otherwise: 3725 s is 1 h 2 min 5 s, giving 1:2:5, and 65 s gives 00:1:5.
        String[][] expected = {
            {"+919810012345", "1:2:5", "Airtel", "Delhi"},
            {"Kay", "00:1:5", "USA", "California"},
            {"919820012345", "00:00:00", "Vodafone", "Mumbai"},
            {"16045550123", "00:00:42", "CANADA", "British Columbia"},
            {"09830012345", "00:00:1", "Vodafone", "Kolkata"},
            {"9845012345", "00:00:1", "Airtel", "Karnataka"},
            {"123", "00:00:1", "Number not found.", ""},
            {"9198100123", "00:00:1", "Number not found.", ""},
        };
        for (int i = 0; i < expected.length; i++) {
            View row = Waits.row(list, i);
            assertEquals(expected[i][0], Waits.text(row, R.id.tv1));
            assertEquals(expected[i][1], Waits.text(row, R.id.tv2));
            assertEquals(expected[i][2], Waits.text(row, R.id.tv4));
            assertEquals(expected[i][3], Waits.text(row, R.id.tv5));
        }
        // Only the first three rows carry types 1, 2 and 3, which select the three call-type
        // icons.
        int[] types = {R.drawable.in, R.drawable.out, R.drawable.miscall};
        for (int i = 0; i < types.length; i++) {
            View row = Waits.row(list, i);
            assertEquals(types[i], shadowOf(((android.widget.ImageView) row.findViewById(R.id.calltype)).getDrawable()).getCreatedFromResId());
        }

        contextMenu(screen, list, 0, "Add to Block list");
        contextMenu(screen, list, 1, "Add to Block list");
        // A call with no name is blocked under the name Unknown, and call numbers keep their +
        // sign.
        assertEquals(1, blockedRows(screen, "Unknown", "+919810012345"));
        assertEquals(1, blockedRows(screen, "Kay", "+14155550123"));

        shadowOf(list).performItemClick(1);
        Foto_CallActivity call = Robolectric.buildActivity(Foto_CallActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Kay", ((TextView) call.findViewById(R.id.name)).getText().toString());
        assertEquals("California", ((TextView) call.findViewById(R.id.state)).getText().toString());
        call.findViewById(R.id.call).performClick();
        // The plus sign stays in the dial URI for a call-log entry.
        assertEquals("tel:+14155550123", shadowOf(call).getNextStartedActivity().getDataString());
    }

    /**
     * Opens the search screen, selects the country at the given spinner index, types the number
     * and submits, then polls until the input shows an error or the result layout becomes visible.
     * The empty wait after setSelection lets pending work such as the selection callback run
     * before typing, since the hint and digit count depend on the country. Index 0 gives the
     * Indian lookups here and 3 the Pakistani ones.
     */
    static Foto_Search_CallActivity search(int country, String number) throws Exception {
        Foto_HomeActivity home = Waits.home();
        Foto_Search_CallActivity screen = Waits.open(home, home.findViewById(R.id.search), Foto_Search_CallActivity.class);
        screen.countrySpinner.setSelection(country);
        Waits.until(() -> true);
        screen.numberInput.setText(number);
        screen.submitButton.performClick();
        Waits.until(() -> screen.numberInput.getError() != null || screen.mainLayout.getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Returns the input's error text, or null when the search produced a result.
     */
    static String error(Foto_Search_CallActivity screen) {
        return screen.numberInput.getError() == null ? null : screen.numberInput.getError().toString();
    }

    @Test
    public void searchShowsOperatorStateCodeAndMapsTheState() throws Exception {
        Foto_Search_CallActivity screen = search(0, "9810012345");
        // The hint gives how many leading digits the chosen country uses: four for index 0, three
        // for index 1.
        assertEquals("First 4 or 10 digits.", screen.numberInput.getHint().toString());
        assertEquals("Airtel", screen.operatorView.getText().toString());
        assertEquals("Delhi", screen.countryView.getText().toString());
        // The area code goes in stateView, which stays visible because this prefix has one.
        assertEquals("011", screen.stateView.getText().toString());
        assertEquals(View.VISIBLE, screen.stateView.getVisibility());
        assertEquals(R.drawable.airtel, shadowOf(screen.operatorImage.getDrawable()).getCreatedFromResId());
        // The map records its marker and camera target, and both carry the state's coordinates.
        MarkerOptions marker = screen.googleMap.markers.get(0);
        assertEquals("Delhi", marker.title);
        assertEquals(28.6139, marker.position.latitude, 1e-6);
        assertEquals(77.2090, screen.googleMap.camera.target.longitude, 1e-6);

        // A fake item with the menu_like id triggers sharing: a send intent wrapped in a chooser,
        // whose text is the store page for this package.
        org.robolectric.fakes.RoboMenuItem share = new org.robolectric.fakes.RoboMenuItem(R.id.menu_like);
        screen.onOptionsItemSelected(share);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=" + screen.getPackageName(), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void searchWithoutStateCodeShowsTheCountryAndOtherCountriesUseThreeDigits() throws Exception {
        // A prefix with no area code hides stateView and shows the country name in nameView.
        Foto_Search_CallActivity karnataka = search(0, "9845");
        assertEquals("Karnataka", karnataka.countryView.getText().toString());
        assertEquals(View.GONE, karnataka.stateView.getVisibility());
        assertEquals("INDIA", karnataka.nameView.getText().toString());

        // Index 1 reads three digits, and its operator line shows the country.
        Foto_Search_CallActivity usa = search(1, "212");
        assertEquals("First 3 or 10 digits.", usa.numberInput.getHint().toString());
        assertEquals("USA", usa.operatorView.getText().toString());
        assertEquals("New York", usa.countryView.getText().toString());
        assertEquals(40.7128, usa.googleMap.camera.target.latitude, 1e-6);
    }

    @Test
    public void pakistanMapsTheFirstTwoDigitsToItsOperators() throws Exception {
        // For index 3, 30 and 31 map to different operators and icons, while 39 maps to none and
        // yields the not-found error.
        Foto_Search_CallActivity screen = search(3, "3012345678");
        assertEquals("Mobilink", screen.operatorView.getText().toString());
        assertEquals("Pakistan", screen.countryView.getText().toString());
        assertEquals(R.drawable.moblink, shadowOf(screen.operatorImage.getDrawable()).getCreatedFromResId());
        assertEquals(24.86, screen.googleMap.camera.target.latitude, 1e-6);
        assertEquals(R.drawable.zong, shadowOf(search(3, "311").operatorImage.getDrawable()).getCreatedFromResId());
        assertEquals("Phone number not found.", error(search(3, "3912345")));
    }

    @Test
    public void searchRejectsEmptyShortAndUnknownNumbers() throws Exception {
        // Whitespace alone counts as empty; fewer digits than the country needs gives the length
        // message, and an unknown prefix of full length gives not found.
        assertEquals("Please enter any number.", error(search(0, "  ")));
        assertEquals("Please enter atlest 4 numbers.", error(search(0, "981")));
        assertEquals("Please enter atlest 3 numbers.", error(search(2, "41")));
        assertEquals("Phone number not found.", error(search(0, "5555")));
        assertEquals("Phone number not found.", error(search(2, "999")));
    }
}
