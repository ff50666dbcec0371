/*
 * Builds the caller-info settings screen and loads a banner and a StartApp interstitial. The
 * incoming and outgoing switches and the position spinner are filled from default shared
 * preferences under "inChecked", "outChecked" (both default true) and "pos", the same keys the
 * call receivers read. Changes are handed to listener objects that each receive this activity. All
 * setup after the SDK start runs inside one try block, so a failure stops every later step of it.
 */
package out.dailer.caller.name.ocation.names;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

import out.dailer.caller.name.location.names.R;

@SuppressLint("NewApi")
public class Foto_SettingActivity extends ActionBarActivity {
	
	Spinner spinnerK;
	SharedPreferences prefs;
	int selectedPos;
	Switch incomingSwitch;
	Switch outgoingSwitch;
	Context context;
	SharedPreferences.Editor editor;
	Boolean chg;
	boolean fullNotLoded=false;
	String fullAdPreference;
	Boolean inEnabled;
	private StartAppAd startAppAd = new StartAppAd(Foto_SettingActivity.this);
	Boolean outEnabled;
	private Button buttonI;
	private ToggleButton toggleButtonO;
	Boolean chec;
	private TextView txtView;
	OutgoingCallReceiver outCall;
	IncomingCallReceiver incomingCalls;
	MobileNumberDatabase database;
	List<MobileNumberInfo> infoList;
	int noOfNum;
	private boolean bInstruction;
	private boolean bOn;
	private Button bNoAds;
	/**
	 * Spinner labels in index order; the receivers map a stored pos of 1 to center, 2 to bottom
	 * and any other value to top, so reordering this array changes where the popup appears.
	 */
	String names[] = {"TOP", "CENTER", "BOTTOM"};
	
	
	/**
	 * Finds the banner view in the inflated layout, so this only works after setContentView has
	 * run.
	 */
	private void loadBannerAd(){
		AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
		AdRequest.Builder adReguest = new AdRequest.Builder();
	    AdRequest request = adReguest.build();
		adView.loadAd(request);
    }
	
	private boolean adShown;
	
	@Override
	public void onBackPressed() {
	 super.onBackPressed();
	 // The super call runs first, then the interstitial is given the back press.
	 startAppAd.onBackPressed();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.foto_setting_main);
		
		// The SDK is initialised with the id from resources before loadAd is called on the shared
		// startAppAd instance.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		
try {
		            loadBannerAd();
		            
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			editor = prefs.edit();
			
			incomingSwitch = (Switch) findViewById(R.id.incoming);
			outgoingSwitch = (Switch) findViewById(R.id.outgoing);
			bOn = prefs.getBoolean("inChecked", true);
            bInstruction = prefs.getBoolean("outChecked", true);
			spinnerK=(Spinner) findViewById(R.id.infoPos);  
			// pos is stored as a string: "2" parses to 2 and selects BOTTOM, while a non-numeric
			// value throws and the catch skips every later step, leaving the switches unchecked
			// and without listeners.
			String infoPositions = prefs.getString("pos", "0");
		    selectedPos =Integer.parseInt(infoPositions);
		    
		    incomingSwitch.setChecked(bOn);
		    outgoingSwitch.setChecked(bInstruction);
		    
		    spinnerK.setAdapter(new SpinnerAdapterFactory().createCenteredAdapter(names, getApplicationContext()));
		    spinnerK.setOnItemSelectedListener(new SettingSpinnerListener(Foto_SettingActivity.this));
		    // Restores the saved index after the listener is attached; an index outside 0..2 makes
		    // the spinner call fail and ends setup the same way.
		    spinnerK.setSelection(selectedPos);
		    
		    incomingSwitch.setOnClickListener(new SettingInCheckListener(Foto_SettingActivity.this));
		    outgoingSwitch.setOnClickListener(new SettingOutCheckListener(Foto_SettingActivity.this));
	      
	      }catch (Exception e) {
		
	}
			
}
	}
