/*
 * Serves contacts and call-log rows from static lists the tests fill, so the app's queries see
 * known data. Each query builds a fresh MatrixCursor through answer and records it in answered,
 * letting a test check afterwards that every cursor was closed. answer picks the columns by
 * authority and path. The lists are shared by all registrations and must be cleared with reset
 * between tests. Writes change nothing: insert returns null and delete and update report zero
 * rows.
 */
package out.dailer.caller.name.ocation.names;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The test's own contacts and call-log provider: rows the test adds, answered as the phone's providers do. */
public class FakePhoneProvider extends ContentProvider {
    /**
     * A contact's position in this list serves as its id in every contact query.
     */
    static final List<String[]> contacts = new ArrayList<String[]>(); // name, number
    static final List<Object[]> calls = new ArrayList<Object[]>();    // name, number, type, date, duration (s)
    /**
     * Each cursor handed out by query, in order, kept for the close check.
     */
    static final List<Cursor> answered = new ArrayList<Cursor>();

    static void reset() {
        contacts.clear();
        calls.clear();
        answered.clear();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        Cursor cursor = answer(uri, selection);
        answered.add(cursor);
        return cursor;
    }

    Cursor answer(Uri uri, String selection) {
        String path = uri.getPath();
        if (uri.getAuthority().equals("call_log")) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"name", "number", "type", "date", "duration"});
            List<Object[]> sorted = new ArrayList<Object[]>(calls);
            // Newest date first; the date must be a Long or the cast fails.
            sorted.sort((a, b) -> Long.compare((Long) b[3], (Long) a[3]));
            for (Object[] call : sorted) {
                cursor.addRow(call);
            }
            return cursor;
        }
        // Lookup by number compares the last path segment exactly, so 98100 12345 and 9810012345
        // do not match each other.
        if (path.startsWith("/phone_lookup/")) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"display_name"});
            for (String[] contact : contacts) {
                if (contact[1].equals(uri.getLastPathSegment())) {
                    cursor.addRow(new Object[] {contact[0]});
                }
            }
            return cursor;
        }
        if (path.startsWith("/data/phones")) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"contact_id", "display_name", "data1"});
            for (int i = 0; i < contacts.size(); i++) {
                // With no selection, the bare path returns every phone and a path ending in /i
                // returns contact i. With a selection, spaces are dropped and only contact_id=i
                // matches, so contact_id = 2 selects contact 2.
                if (selection == null ? path.equals("/data/phones") || path.endsWith("/" + i)
                        : selection.replace(" ", "").equals("contact_id=" + i)) {
                    cursor.addRow(new Object[] {i, contacts.get(i)[0], contacts.get(i)[1]});
                }
            }
            return cursor;
        }
        // Any other path lists every contact, each marked as having a phone number.
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "display_name", "has_phone_number"});
        for (int i = 0; i < contacts.size(); i++) {
            cursor.addRow(new Object[] {i, contacts.get(i)[0], "1"});
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
