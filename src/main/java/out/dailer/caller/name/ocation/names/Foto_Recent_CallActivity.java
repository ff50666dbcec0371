/*
 * Reads the device call log, newest first, into the static callLogs list, one HashMap per call.
 * Each map holds the display name, number, formatted date, duration, a call-type icon, and an
 * operator, state and icon looked up in MobileNumberDatabase from a prefix cut out of the number.
 * onCreate opens the CallDatabase block list, loads ads, starts CallLogLoadTask and attaches the
 * list's click listeners. The context menu then acts on the callLogs row at the static
 * selectedPosition: it can call the number, message it or add it to the block list, which stays
 * open until onDestroy.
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
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.dm;
import android.text.format.DateUtils;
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
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import out.dailer.caller.name.location.names.R;

@SuppressLint("NewApi")
public class Foto_Recent_CallActivity extends ActionBarActivity {
	/**
	 * Keys of each row map built in loadCallLogs; onContextItemSelected reads "phno" and "no" as
	 * literals, so those two values must stay in step with KEY_PHONE and KEY_NUMBER.
	 */
	private static final String KEY_DATE = "date";
	private static final String KEY_DURATION = "duration";
	private static final String KEY_NUMBER = "no";
	private static final String KEY_STATE = "state";
	private static final String KEY_PHONE = "phno";
	private static final String KEY_PATH = "path";
	private static final String KEY_OPERATOR = "operator";
	private static final String KEY_ICON = "icon";
	private static final String KEY_CALL_TYPE = "calltype";
	String countryCode;
	int attempts;
	String operatorCode;
	List operatorResults;
	MobileNumberDatabase operatorLookup;
	Boolean validNumber = true;
	Boolean skipEntry = false;
	String phoneNumber;
	SharedPreferences.Editor preferencesEditor;
	SharedPreferences preferences;
	static int displayMode = 2;
	ProgressDialog progressDialog;
	TextView infoView;
	ListView callLogListView;
	public Context context;
	String lastOperator;
	String stateName;
	String operatorName;
	/**
	 * Index into callLogs of the row the context menu acts on; it must be in range when a menu
	 * item is chosen, or the get in onContextItemSelected throws.
	 */
	static int selectedPosition;
	CallDatabase blockList;
	String selectedPhone;
	String selectedNumber;
	/**
	 * Static, so it is shared by every instance of this activity; loadCallLogs only appends to it
	 * and never clears it.
	 */
	static ArrayList callLogs = null;
	AssetManager assets;
	Intent pendingIntent;
	LayoutInflater layoutInflater;
	InputStream inputStream;
	int count;
	String resultText;
	InterstitialAd interstitialAd;
	private dm actionBarContainer;
	private StartAppAd startAppAd = new StartAppAd(this);
	Boolean adShown = false;
	static {
		callLogs = new ArrayList();

	}

	/**
	 * Takes milliseconds and builds unpadded fields, with hours wrapping at 24. For example,
	 * 3725000 ms gives sec 5, min 2, hour 1, so "1:2:5"; 65000 ms gives "00:1:5"; anything under a
	 * second gives "00:00:00".
	 */
	private String formatDuration(long duration) {
		int sec = (int) (duration / DateUtils.SECOND_IN_MILLIS) % 60;
		int min = (int) ((duration / DateUtils.MINUTE_IN_MILLIS) % 60);
		int hour = (int) ((duration / DateUtils.HOUR_IN_MILLIS) % 24);

		return hour >= 1 ? hour + ":" + min + ":" + sec : min >= 1 ? "00:" + min + ":" + sec : sec < 1 ? "00:00:00" : "00:00:" + sec;
	}

	/**
	 * The banner ad comes from the layout, so this must run after setContentView; the interstitial
	 * is kept in a field with RecentCallAdListener attached.
	 */
	private void loadAds() {
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new RecentCallAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	final void loadCallLogs() {
		try {
			// The switch below maps call type 1 (incoming) to index 0, 2 (outgoing) to index 2 and
			// 3 (missed) to index 1.
			Integer[] callTypeIcons = {R.drawable.in, R.drawable.miscall, R.drawable.out};
			// Indexed by MobileNumberInfo.getCode(), with 0 meaning not found, so the order must
			// match the codes the database stores.
			Integer[] operatorIcons = {R.drawable.invalid, R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm, R.drawable.datacom, R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom,
					R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio};
			// Sorted by DATE descending, so rows are appended newest first; a null cursor or
			// failed query lands in the outer catch and leaves callLogs unchanged.
			Cursor curCallLog = getApplicationContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC");

			int nameColumn = curCallLog.getColumnIndex(CallLog.Calls.CACHED_NAME);
			int numberColumn = curCallLog.getColumnIndex(CallLog.Calls.NUMBER);
			int callTypeColumn = curCallLog.getColumnIndex(CallLog.Calls.TYPE);

			while (curCallLog.moveToNext()) {

				try {
					// These flags are fields, so they are reset for each row before the row is
					// parsed.
					validNumber = true;
					skipEntry = false;
					attempts = 0;
					try {

						String phoneName = curCallLog.getString(nameColumn);
						phoneNumber = curCallLog.getString(numberColumn);
						String callType = curCallLog.getString(callTypeColumn);

						DateFormat formatter = DateFormat.getDateTimeInstance();
						Date callDate = new Date(curCallLog.getLong(curCallLog.getColumnIndex(CallLog.Calls.DATE)));
						String CallDateS = formatter.format(callDate);

						// The DURATION column is in seconds; multiplying by 1000 gives the
						// milliseconds formatDuration expects, so 65 s becomes "00:1:5".
						long duration = curCallLog.getLong(curCallLog.getColumnIndex(CallLog.Calls.DURATION)) * 1000;
						String durationFormatted = formatDuration(duration);
						HashMap map = new HashMap();

						// Numbers of four characters or fewer skip the lookup and are shown as not
						// found.
						if (phoneNumber.length() <= 4) {

							validNumber = false;
						} else {
							try {
								// The order of the tests matters, because contains matches
								// anywhere in the string. For example, "+919876543210" gives
								// "9876" from index 3, "919876543210" (over 10 chars) gives "9876"
								// from index 2, "09876543210" gives "9876" after the leading 0,
								// and "9876543210" falls through to its first four chars.
								if (phoneNumber.contains("+91")) {
									operatorCode = phoneNumber.substring(3, 7);
								} else if (phoneNumber.contains("+1")) {
									operatorCode = phoneNumber.substring(2, 5);
								} else if (phoneNumber.contains("+001")) {
									operatorCode = phoneNumber.substring(4, 7);
								} else if (phoneNumber.length() > 10 && phoneNumber.substring(0, 2).contains("91")) {
									operatorCode = phoneNumber.substring(2, 6);
								} else if (phoneNumber.substring(0, 1).contains("1")) {
									operatorCode = phoneNumber.substring(1, 4);
								} else if (phoneNumber.substring(0, 3).contains("001")) {
									operatorCode = phoneNumber.substring(3, 6);
								} else if (phoneNumber.substring(0, 1).contains("0")) {
									operatorCode = phoneNumber.substring(1, 5);
								} else if (phoneNumber.substring(0, 1).contains("+")) {
									operatorCode = phoneNumber.substring(1, 5);
								} else {
									operatorCode = phoneNumber.substring(0, 4);
								}
							} catch (Exception e) {
								// A number too short for the chosen substring (such as "+9112")
								// throws here and is marked not found.
								validNumber = false;
							}
						}

						try {
							if (!validNumber) {
								map.put(KEY_OPERATOR, "Number not found.");
								map.put(KEY_STATE, "");
								map.put(KEY_ICON, operatorIcons[0]);
							} else {
								// A new MobileNumberDatabase is built per row from context, which
								// onCreate must set first. When several results come back, the
								// last one's values win.
								operatorResults = new MobileNumberDatabase(context).searchByMobileNumber(operatorCode);
								if (operatorResults.size() > 0) {

									for (MobileNumberInfo info : (List<MobileNumberInfo>) operatorResults) {
										String log = "OperatorName: " + info.getCountry() + " ,State Name: " + info.getName() + " ,Icon Val: " + info.getCode();
										map.put(KEY_OPERATOR, info.getCountry());
										map.put(KEY_STATE, info.getName());
										// An out-of-range code throws after operator and state are
										// already put; the empty catch lets the row continue
										// without an icon.
										map.put(KEY_ICON, operatorIcons[info.getCode()]);
										Log.d("Name: ", log);
									}
								} else {
									map.put(KEY_OPERATOR, "Number not found.");
									map.put(KEY_STATE, "");
									map.put(KEY_ICON, operatorIcons[0]);
								}
							}
						} catch (Exception e) {
						}

						if (phoneName != null) {
							try {
								map.put(KEY_PHONE, phoneName);
							} catch (Exception e) {
							}
						} else {
							// With no cached contact name, the number itself is used as the
							// display name.
							map.put(KEY_PHONE, phoneNumber);
						}
						map.put(KEY_NUMBER, phoneNumber);
						map.put(KEY_DATE, CallDateS);
						map.put(KEY_DURATION, durationFormatted);
						// Any other call type value leaves KEY_CALL_TYPE absent from the map.
						switch (Integer.parseInt(callType)) {
							case 1:
								map.put(KEY_CALL_TYPE, callTypeIcons[0]);
								break;
							case 2:
								map.put(KEY_CALL_TYPE, callTypeIcons[2]);
								break;
							case 3:
								map.put(KEY_CALL_TYPE, callTypeIcons[1]);
								break;
						}
						// A row is added only if nothing above threw; a failure drops that row and
						// sets adShown.
						callLogs.add(map);
					} catch (Exception e) {
						adShown = true;
					}
				} catch (Exception e) {
				}
			}
			curCallLog.close();
		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		startAppAd.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		blockList.close();
		super.onDestroy();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// "phno" holds the contact name or the number, and "no" holds the number, as put in
		// loadCallLogs.
		selectedPhone = ((HashMap) callLogs.get(selectedPosition)).get("phno").toString();
		selectedNumber = ((HashMap) callLogs.get(selectedPosition)).get("no").toString();

		// Titles must equal the ones added in onCreateContextMenu, since all three items share the
		// same group, id and order.
		if (item.getTitle() == "Call") {
			try {
				// ACTION_CALL dials at once instead of opening the dialer; any failure, such as
				// missing permission, is swallowed.
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:" + selectedNumber));
				startActivity(intent);
			} catch (Exception e) {
			}

		} else if (item.getTitle() == "Message") {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.putExtra("sms_body", "");
				intent.putExtra("address", selectedNumber);
				intent.setType("vnd.android-dir/mms-sms");
				startActivity(intent);
			} catch (Exception e) {
			}

		} else if (item.getTitle() == "Add to Block list") {
			try {
				// A row without a contact name has its name equal to its number, so it is stored
				// under the name "Unknown".
				if (selectedPhone.equals(selectedNumber)) {
					selectedPhone = "Unknown";
				}
				blockList.insertBlockedNumber(selectedPhone, selectedNumber);
				Toast.makeText(getApplicationContext(), "Contact added to Blocklist."
						, Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
			}
		} else {
			// Returning false lets other handlers process items this menu did not add.
			return false;
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_allcall_logs);
		// The SDK is initialised before startAppAd.loadAd, which uses it.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		// loadCallLogs passes this application context to MobileNumberDatabase.
		context = getApplicationContext();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferencesEditor = preferences.edit();

		infoView = (TextView) findViewById(R.id.info);
		callLogListView = (ListView) findViewById(R.id.calllog_listview);
		blockList = new CallDatabase(Foto_Recent_CallActivity.this);
		// The block list stays open until onDestroy; the context menu writes to it.
		blockList.open();
		try {

			// A failure in action bar setup is ignored, so the rest of onCreate still runs.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
		} catch (Exception e) {

		}

		loadAds();
		try {
			registerForContextMenu(callLogListView);
			try {
				// The load task is started before the click listeners are attached; a failure to
				// start it is ignored.
				new CallLogLoadTask(this).execute();
			} catch (Exception e) {
			}

			callLogListView.setOnItemLongClickListener(new RecentCallLongClickListener(this));
			callLogListView.setOnItemClickListener(new RecentCallItemClickListener(this));
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Context Menu");
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		try {
			getMenuInflater().inflate(R.menu.share, menu);
		} catch (Exception e) {
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_like:
				// Shares plain text built from this package name through a chooser.
				String shareBody = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Application Share"));
				return adShown;

			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
