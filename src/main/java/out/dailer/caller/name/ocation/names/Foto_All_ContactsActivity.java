/*
 * Lists the device's contacts that have a phone number and tags each with operator, state and icon
 * values looked up from a number prefix. A long-press menu offers call, message and block actions.
 * onCreate sets up the layout, preferences, block-list database, action bar and ads, then starts
 * LoadContactsTask. loadContacts walks the contacts provider and appends one HashMap per contact
 * to the static contacts list. onContextItemSelected reads the row at the static selectedPosition
 * from that list. The block-list database is opened in onCreate and closed in onDestroy.
 */
package out.dailer.caller.name.ocation.names;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.dm;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import out.dailer.caller.name.location.names.R;

@SuppressLint("NewApi")
public class Foto_All_ContactsActivity extends ActionBarActivity {

    /**
     * Keys of the per-contact row maps. loadContacts fills name, no, operator, state and icon.
     */
    private static final String KEY_DATE = "date";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_ICON = "icon";
    private static final String KEY_NAME = "name";
    private static final String KEY_NO = "no";
    private static final String KEY_OPERATOR = "operator";
    private static final String KEY_PHONE = "phno";
    private static final String KEY_STATE = "state";

    public Context appContext;

    String contactName, lastName, phoneNumber, selectedName, selectedNumber, shareText,
            lastMessage, lastNumber, numberPrefix;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    CallDatabase blockListDb;
    AssetManager assets;
    TextView infoText;
    InputStream inputStream;
    ProgressDialog progressDialog;
    int pendingCount;
    Cursor contactsCursor, phoneCursor;
    ListView callLogList;
    Intent intent;

    /**
     * Created as the activity is constructed. onCreate initialises the SDK before loading an ad
     * into it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    InterstitialAd interstitialAd;

    /**
     * numberValid is reset to true for each contact in loadContacts, then cleared if no prefix can
     * be taken.
     */
    Boolean isSearching = false, numberValid = true;
    boolean adsEnabled;
    LayoutInflater inflater;
    private dm actionBarHelper;

    /**
     * Static, so it is shared by every instance of this activity. It is created once in the static
     * initialiser, and loadContacts appends to it without clearing it.
     */
    static ArrayList contacts = null;
    Boolean menuHandled = false;

    MobileNumberDatabase operatorLookup;
    List operatorInfos;

    /**
     * Set outside this class's shown methods. onContextItemSelected uses it as the index into
     * contacts.
     */
    static int selectedPosition, visibleLimit = 2;
    int position = 0;
    String result;

    static {
        contacts = new ArrayList();
    }

    /**
     * The banner comes from the layout. The interstitial gets its unit id from a string resource
     * and starts loading at once, with ContactAdListener handling its events.
     */
    private void loadAds() {
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());

        // Configure the Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new ContactAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * For each contact flagged with a phone number, this reads the first number, keeps only its
     * digits, takes a prefix, and looks the prefix up in MobileNumberDatabase. The match, or a
     * "Number not found." placeholder, goes into a row map appended to contacts. An exception that
     * escapes the inner tries ends the whole scan, and rows added before it stay.
     */
    final void loadContacts() {
        try {
            // Indexed by the code from MobileNumberDatabase, with index 0 as the fallback for
            // unknown numbers, so the order has to match those codes. A code outside 0..24 throws
            // inside the lookup try. That row then gets no operator, state or icon, but is still
            // added with its name and number.
            Integer[] iconIds = {
                    R.drawable.invalid,
                    R.drawable.aircel,
                    R.drawable.airtel,
                    R.drawable.bsnlcdma,
                    R.drawable.bsnlgsm,
                    R.drawable.datacom,
                    R.drawable.mtnldolphin,
                    R.drawable.etisalatindia,
                    R.drawable.idea,
                    R.drawable.loopmobile,
                    R.drawable.mtsindia,
                    R.drawable.pingcdma,
                    R.drawable.reliancemobilecdma,
                    R.drawable.reliancemobilegsm,
                    R.drawable.spicecommunications,
                    R.drawable.stel,
                    R.drawable.ttewntyfour,
                    R.drawable.tatadocomo,
                    R.drawable.tataindicom,
                    R.drawable.uninor,
                    R.drawable.virginmobilecdma,
                    R.drawable.virginmobilegsm,
                    R.drawable.vodafone,
                    R.drawable.videoconmobile,
                    R.drawable.reliancejio
            };
            contactsCursor = getApplicationContext().getContentResolver().query(
                    ContactsContract.Contacts.CONTENT_URI, null, null, null,
                    null);

            while (contactsCursor.moveToNext()) {
                String ContactsID = contactsCursor.getString(contactsCursor
                        .getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String has_phone_number = contactsCursor
                        .getString(contactsCursor
                                .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                // The provider reports "1" when the contact has at least one phone number. Other
                // contacts are skipped entirely.
                if (has_phone_number.equalsIgnoreCase("1")) {
                    // Fetches the phone rows for this contact id. Only the first row is read, so a
                    // contact with several numbers shows one.
                    phoneCursor = getApplicationContext().getContentResolver()
                            .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                            + " = " + ContactsID, null, null);

                    phoneCursor.moveToFirst();

                    // If this read fails, the number is left empty and the row shows as not found.
                    try {

                        phoneNumber = phoneCursor
                                .getString(phoneCursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Keeps digits only. For example, "(555) 010-2030" becomes "5550102030".
                        phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
                    } catch (Exception ee) {
                        phoneNumber = "";
                    }
                    phoneCursor.close();
                    try {

                        contactName = contactsCursor
                                .getString(contactsCursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    } catch (Exception ee) {
                    }

                    int code = 0;
                    numberValid = true;
                    HashMap item = new HashMap();
                    // Needs at least five digits. Shorter numbers, including empty ones, get the
                    // not-found row.
                    if (phoneNumber.length() > 0 && phoneNumber.length() > 4) {
                        try {
                            // Branches are tried in order, and the first match picks the slice.
                            // "919876543210" is longer than ten digits and starts with "91",
                            // giving "9876". "15550102030" starts with "1", giving "555".
                            // "0019876543" starts with "001", giving "987". "09876543210" starts
                            // with "0", giving "9876". Any other number takes its first four
                            // digits. A slice past the end throws and marks the number invalid.
                            if (phoneNumber.contains("+91"))
                                numberPrefix = phoneNumber.substring(3, 7);
                            else if (phoneNumber.contains("+1"))
                                numberPrefix = phoneNumber.substring(2, 5);
                            else if (phoneNumber.contains("+001"))
                                numberPrefix = phoneNumber.substring(4, 7);
                            else if (phoneNumber.length() > 10 && phoneNumber.substring(0, 2).contains("91"))
                                numberPrefix = phoneNumber.substring(2, 6);
                            else if (phoneNumber.substring(0, 1).contains("1"))
                                numberPrefix = phoneNumber.substring(1, 4);
                            else if (phoneNumber.substring(0, 3).contains("001"))
                                numberPrefix = phoneNumber.substring(3, 6);
                            else if (phoneNumber.substring(0, 1).contains("0"))
                                numberPrefix = phoneNumber.substring(1, 5);
                            else if (phoneNumber.substring(0, 1).contains("+"))
                                numberPrefix = phoneNumber.substring(1, 5);
                            else
                                numberPrefix = phoneNumber.substring(0, 4);

                        } catch (Exception n) {
                            numberValid = false;
                        }

                    } else {
                        numberValid = false;
                    }

                    if (numberValid) {
                        try {
                            // A new MobileNumberDatabase is created on the application context for
                            // each contact, and the prefix is searched in it.
                            operatorInfos = new MobileNumberDatabase(appContext).searchByMobileNumber(numberPrefix);
                            if (operatorInfos.size() > 0) {
                                MobileNumberInfo mobileNumberInfo = null;
                                // When several rows match, each overwrites the last, so the map
                                // keeps the final match's operator, state and icon.
                                for (Iterator it = operatorInfos.iterator(); it
                                        .hasNext(); ) {
                                    mobileNumberInfo = (MobileNumberInfo) it.next();
                                    String info = "OperatorName: "
                                            + mobileNumberInfo.getCountry()
                                            + " ,State Name: " + mobileNumberInfo.getName() + " ,Icon Val: " + mobileNumberInfo.getCode();
                                    code = mobileNumberInfo.getCode();
                                    item.put(KEY_OPERATOR, mobileNumberInfo.getCountry());
                                    item.put(KEY_STATE, mobileNumberInfo.getName());
                                    item.put(KEY_ICON, iconIds[code]);
                                    Log.d("Name: ", info);
                                }
                            } else {
                                item.put(KEY_OPERATOR, "Number not found.");
                                item.put(KEY_STATE, "");
                                item.put(KEY_ICON, iconIds[0]);
                            }
                        } catch (Exception ignored) {
                            while (true) {
                                break;
                            }
                        }
                    } else {
                        item.put(KEY_OPERATOR, "Number not found.");
                        item.put(KEY_STATE, "");
                        item.put(KEY_ICON, iconIds[0]);
                    }

                    try {
                        // Name and number are added even when the lookup threw, so each flagged
                        // contact yields a row.
                        item.put(KEY_NAME, contactName);
                        item.put(KEY_NO, phoneNumber);
                        contacts.add(item);
                    } catch (Exception e) {
                    }
                }
            }
            contactsCursor.close();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.onBackPressed();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Reads the row at selectedPosition. That index is not set in this method.
        selectedName = ((HashMap) contacts.get(selectedPosition)).get(
                KEY_NAME).toString();
        selectedNumber = ((HashMap) contacts.get(selectedPosition)).get(
                KEY_NO).toString();

        // Titles are compared by reference with the same literals passed to menu.add in
        // onCreateContextMenu. Any other title returns false so the framework can handle it.
        if (item.getTitle() == "Call") {
            try {

                // ACTION_CALL dials straight away. Without call permission, startActivity throws,
                // and the exception is swallowed here.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + selectedNumber));
                startActivity(callIntent);

            } catch (Exception e) {

            }
        } else if (item.getTitle() == "Message") {
            try {

                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.putExtra("sms_body", "");
                sendIntent.putExtra("address", selectedNumber);
                // The SMS MIME type opens a messaging screen with the selected number in the
                // address field and an empty body.
                sendIntent.setType("vnd.android-dir/mms-sms");
                startActivity(sendIntent);

            } catch (Exception e) {

            }
        } else if (item.getTitle() == "Add to Block list") {

            try {
                // A contact whose stored name equals its number is saved to the block list under
                // "Unknown".
                if (selectedName.equals(selectedNumber))
                    selectedName = "Unknown";
                blockListDb.insertBlockedNumber(selectedName, selectedNumber);
                Toast.makeText(getApplicationContext(), "Contact added to Blocklist.", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        } else
            return false;

        return true;
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.foto_allcall_logs);

        // The StartApp SDK is initialised with the app id from resources before the field's ad is
        // loaded.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.loadAd();

        try {

            appContext = getApplicationContext();

            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            editor = prefs.edit();

            infoText = (TextView) findViewById(R.id.info);
            callLogList = (ListView) findViewById(R.id.calllog_listview);

            // Opened here and closed in onDestroy, so the context menu can insert into it while
            // the activity lives.
            blockListDb = new CallDatabase(this);
            blockListDb.open();
            // Long-press on a list row opens the menu built in onCreateContextMenu.
            registerForContextMenu(callLogList);

            try {
                // If the framework action bar is absent, the exception is swallowed, and setup
                // continues without the up button or colour.
                getActionBar().setDisplayHomeAsUpEnabled(true);
                getActionBar().setBackgroundDrawable(
                        new ColorDrawable(getResources().getColor(
                                R.color.backroundcolor)));
            } catch (Exception e) {
            }

            try {
                new LoadContactsTask(this).execute();
            } catch (Exception e) {
                e.toString();
            }

            loadAds();
            callLogList.setOnItemLongClickListener(new ContactLongClickListener(this));
            callLogList.setOnItemClickListener(new ContactClickListener(this));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the open call in onCreate.
        blockListDb.close();
        super.onDestroy();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {

        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Context Menu");
        // All three items share group 0, this view's id and order 0, so only the title tells them
        // apart in onContextItemSelected.
        menu.add(0, v.getId(), 0, "Call");
        menu.add(0, v.getId(), 0, "Message");
        menu.add(0, v.getId(), 0, "Add to Block list");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            case R.id.menu_like:
                // Builds the store listing link for this package and shares it as plain text
                // through a chooser.
                String appName = "http://play.google.com/store/apps/details?id="
                        + getApplicationContext().getPackageName();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, appName);
                startActivity(Intent.createChooser(sendIntent, "Application Share"));
                // Returns the menuHandled field, set to false when declared, instead of true.
                handled = menuHandled;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

}
