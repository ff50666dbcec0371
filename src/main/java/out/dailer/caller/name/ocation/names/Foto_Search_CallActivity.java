/*
 * Looks up a typed phone number and shows the result, with an optional map. onCreate binds the
 * views, takes the map from its SupportMapFragment, hides the map and result layouts, fills the
 * country spinner through SpinnerAdapterFactory, and attaches SearchCountrySelectedListener and
 * SearchClickListener2. The listeners can then use lookupContactName, updateStateField,
 * showLocation, showError and showAlert, which read and write the fields here. The location and
 * cached number fields are static, so they persist across instances of the activity.
 */
package out.dailer.caller.name.ocation.names;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.dm;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

import out.dailer.caller.name.location.names.R;

public class Foto_Search_CallActivity extends ActionBarActivity{

	public static String searchNumber;
	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	TextView operatorView;
	TextView stateView;
	AlertDialog.Builder alertBuilder;
	EditText numberInput;
	public Context appContext;
	AssetManager assets;
	int countryIndex = 2;
	int retries;
	ProgressDialog progressDialog;
	String operatorName;
	String stateName;
	private StartAppAd startAppAd =new StartAppAd(this);
	private dm actionBarContainer;
	Boolean shareClicked=false;
	Intent intent;
	List operatorList;
	Context context;
	String contactName;
	TextView nameView;
	ImageView operatorImage;
	int operatorIconIndex;
	TextView countryView;
	Spinner countrySpinner;
	int selectedCountryIndex;
	String searchText;
	SharedPreferences defaultPreferences;
	Button submitButton;
	String countryName;
	RelativeLayout mapLayout;
	RelativeLayout mainLayout;
	GoogleMap googleMap;
	static String latitude;
	static String longitude;
	static String locationName;
	String prefix;
	int prefixDigit;
	String stateCode;
	static String cachedNumber;
	static String cachedCountry;
	/**
	 * Array positions 0 to 3 become the spinner positions.
	 */
	String[] countryNames = {"INDIA","USA","CANADA","PAKISTAN"};

	/**
	 * Same order as the table in Foto_Recent_CallActivity: indexed by operator code, with 0
	 * meaning not found.
	 */
	Integer[] operatorIcons = { R.drawable.invalid, R.drawable.aircel,
			R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
			R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
			R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
			R.drawable.spicecommunications, R.drawable.stel,
			R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor,
			R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
			R.drawable.vodafone, R.drawable.videoconmobile ,R.drawable.reliancejio};
	/**
	 * A separate icon table for the fourth country, again with index 0 meaning not found.
	 */
	Integer[] pakistanOperatorIcons = { R.drawable.invalid, R.drawable.moblink,
			R.drawable.telenor, R.drawable.ufone, R.drawable.warid, R.drawable.zong};

	/**
	 * Offline, this only shows a toast and still goes on to draw. A coordinate that fails to
	 * parse, or a null googleMap, ends in the catch with nothing drawn.
	 */
	void showLocation(String Latitude, String Longitude, String stateCity2){
		try {


			if(!isNetworkAvailable()){
				Toast.makeText(this, "Please connect Internet to view the Maps ", Toast.LENGTH_SHORT).show();
			}
			Double latitude = Double.parseDouble(Latitude);
			Double longitude = Double.parseDouble(Longitude);
			this.googleMap.getUiSettings().setZoomControlsEnabled(true);
			this.googleMap.getUiSettings().setCompassEnabled(true);
			this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
			this.googleMap.getUiSettings().setRotateGesturesEnabled(true);
			LatLng location = new LatLng(latitude,longitude);
			// Clearing first keeps exactly one marker on the map for each call.
			this.googleMap.clear();
			googleMap.addMarker(new MarkerOptions().position(location).title(stateCity2));
			// Zoom 5.0 centres the camera on the marker at a wide regional scale.
			googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(latitude,longitude)).zoom(5.0F).build()));
		} catch (Exception e) {
		}
	}

	private void loadBannerAd() {
		AdView adView = (AdView)this.findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Returns true whenever any active network info exists; a failure getting the service yields
	 * false.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = null;
		NetworkInfo activeNetworkInfo = null;
		try {
			connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		} catch (Exception e) {
		}
		return activeNetworkInfo != null;
	}

	protected void showError(String string) {
		try {
			// Red, applied across the whole message.
			ForegroundColorSpan colorSpan = (new ForegroundColorSpan(Color.RED));
			SpannableStringBuilder style = new SpannableStringBuilder(string);
			// The span covers the whole string, from 0 to its length, so the entire error message
			// is red.
			style.setSpan(colorSpan, 0, string.length(), 0);
			this.numberInput.setError(style);
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_call_search);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		try {
			this.context = getApplicationContext();
			this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
			this.preferencesEditor = preferences.edit();
			try {
				this.operatorView = (TextView)this.findViewById(R.id.operator);
				this.operatorImage = (ImageView)this.findViewById(R.id.operatorImage);
				this.stateView = (TextView)this.findViewById(R.id.state);
				this.nameView = (TextView)this.findViewById(R.id.name);
				this.countryView = (TextView)this.findViewById(R.id.country);
				this.mapLayout = (RelativeLayout)this.findViewById(R.id.maplay);
				this.mainLayout = (RelativeLayout)this.findViewById(R.id.mainviewlay);
				this.numberInput = (EditText)this.findViewById(R.id.et1);
				this.submitButton = (Button)this.findViewById(R.id.submit);
				this.countrySpinner = (Spinner)this.findViewById(R.id.spincountry);
				try {
					// If the fragment or map is unavailable, the exception is swallowed and
					// googleMap stays null, which showLocation's catch absorbs.
					this.googleMap = ((SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
					googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

				} catch (Exception e) {
				}
				try {
					this.getActionBar().setDisplayHomeAsUpEnabled(true);
					getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
				} catch (Exception e) {
				}
			} catch (Exception e) {
			}
			// Without Google Play services the map is hidden and a toast is shown.
			if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(this.context) != ConnectionResult.SUCCESS) {
				this.mapLayout.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), "Sorry, 3D Maps are not Supported your Device", Toast.LENGTH_SHORT).show();
			}

			// Both layouts start hidden whatever the services check returned.
			this.mapLayout.setVisibility(View.GONE);
			this.mainLayout.setVisibility(View.GONE);
			loadBannerAd();



			SpinnerAdapterFactory spinnerAdapterFactory = new SpinnerAdapterFactory();
			ArrayAdapter countryAdaptor2 = spinnerAdapterFactory.createCenteredAdapter(this.countryNames, getApplicationContext());
			this.countrySpinner.setAdapter(countryAdaptor2);
			this.countrySpinner.setOnItemSelectedListener(new SearchCountrySelectedListener(this));
			this.submitButton.setOnClickListener(new SearchClickListener2(this));
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_like:
				String shareBody = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Application Share"));
				return shareClicked;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * alertBuilder must be assigned before this is called; if it is null the call throws, the
	 * exception is swallowed and no dialog appears.
	 */
	protected void showAlert() {
		try {
			this.alertBuilder.setNeutralButton("OK", new SearchDialogClickListener(this));
			this.alertBuilder.show();
		} catch (Exception e) {
		}
	}

	/**
	 * Sets stateCode to the STD code that the data holds for the shown state, or null when it holds none.
	 */
	void updateStateField() {
		// The lookup uses countryView's current text and only the first match. For example, a code
		// of 11 becomes "011".
		List codes = new MobileNumberDatabase(this).getStdCodesByCity(countryView.getText().toString());
		stateCode = codes.isEmpty() ? null : "0" + ((MobileNumberInfo) codes.get(0)).getCode();
	}

	/**
	 * Resets contactName to null, then fills it only when the contacts provider matches the
	 * trimmed input; any failure leaves it null for the caller to read.
	 */
	public void lookupContactName() {
		try {
			this.contactName = null;
			this.searchText = this.numberInput.getText().toString().trim();

			// The input is URI-encoded, so characters such as '+' reach the filter intact.
			Uri searchUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(searchText));
			Cursor cursor = getApplicationContext().getContentResolver().query(searchUri, new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
			if (cursor.moveToFirst()) {
				this.contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
			}
			cursor.close();
		} catch (Exception e) {
			contactName = null;
		}
	}

}
