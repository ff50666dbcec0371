/*
 * On start the home screen initializes the shared image loader and attaches one listener to each
 * of the seven buttons. It then starts one interstitial ad load per button and runs HomeLoadTask.
 * loadApps fetches the promoted-app list into apps, and addLinkLayout shows a given list in the
 * bottom grid. Back opens the exit screen and closes this one.
 */
package out.dailer.caller.name.ocation.names;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

import out.dailer.caller.name.location.names.R;

/**
 * The home screen: seven buttons that open the app's screens, and a strip of three promoted apps
 * loaded from the app-list server.
 */
public class Foto_HomeActivity extends Activity {

	boolean exitRequested;
	InterstitialAd contactsAd, callLogsAd, settingAd, searchAd, callBlockAd, stdCodesAd, isdCodesAd;
	String url = "https://apps.example/exit/applist.php";
	ArrayList apps = new ArrayList();
	ArrayList linkApps, linkItems;
	Handler handler = new UpdateHandler(this);
	ImageLoader imageLoader = ImageLoader.getInstance();
	BottomViewHolder appsAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_home_activity);
		// The shared loader returned by getInstance must be initialized before any image is
		// displayed through it.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		findViewById(R.id.contacts).setOnClickListener(new ContactsClickListener(this));
		findViewById(R.id.calllogs).setOnClickListener(new CallLogsClickListener(this));
		findViewById(R.id.search).setOnClickListener(new SearchClickListener(this));
		findViewById(R.id.callblock).setOnClickListener(new CallBlockClickListener(this));
		findViewById(R.id.stdcodes).setOnClickListener(new StdCodesClickListener(this));
		findViewById(R.id.isdcodes).setOnClickListener(new HomeIsdClickListener(this));
		findViewById(R.id.setting).setOnClickListener(new HomeSettingClickListener(this));
		loadAds();
		new HomeLoadTask(this).execute();
	}

	/**
	 * Each ad uses the same unit id from resources and starts loading at once; only the listener
	 * differs between the seven ads.
	 */
	private InterstitialAd loadAd(AdListener listener) {
		InterstitialAd ad = new InterstitialAd(this);
		ad.setAdUnitId(getString(R.string.google_full_id));
		ad.setAdListener(listener);
		ad.loadAd(new AdRequest.Builder().build());
		return ad;
	}

	void loadAds() {
		contactsAd = loadAd(new HomeContactsAdListener(this));
		callLogsAd = loadAd(new HomeCallLogsAdListener(this));
		settingAd = loadAd(new HomeSettingAdListener(this));
		searchAd = loadAd(new HomeSearchAdListener(this));
		callBlockAd = loadAd(new HomeCallBlockAdListener(this));
		stdCodesAd = loadAd(new HomeStdCodesAdListener(this));
		isdCodesAd = loadAd(new HomeIsdAdListener(this));
	}

	// Posts this app's package name to the app-list server and keeps every other app it lists.
	void loadApps() throws Exception {
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		HttpPost post = new HttpPost(url);
		post.setEntity(new UrlEncodedFormEntity(Collections.singletonList(new BasicNameValuePair("packagename", getPackageName()))));
		String answer = EntityUtils.toString(new DefaultHttpClient().execute(post).getEntity());
		JSONArray list = new JSONObject(answer).getJSONArray("data");
		// The new list replaces apps only after the response has been fetched and its data array
		// read, so a failed request or bad JSON leaves the previous list. A failure inside the
		// loop leaves a partly filled new list. Any missing key throws JSONException out of this
		// method.
		apps = new ArrayList();
		for (int i = 0; i < list.length(); i++) {
			JSONObject app = list.getJSONObject(i);
			if (!app.getString("PkgName").equals(getPackageName())) {
				// CallerData fields are reused: the app name goes into number, the package into
				// country code and the icon into label. The grid click listener reads the package
				// back from getCountryCode.
				CallerData item = new CallerData();
				item.setNumber(app.getString("AppName"));
				item.setCountryCode(app.getString("PkgName"));
				item.setLabel(app.getString("AppIcon"));
				apps.add(item);
			}
		}
	}

	void addLinkLayout(ArrayList list) {
		LinearLayout strip = (LinearLayout) findViewById(R.id.linklayout);
		// Clearing first stops repeated calls from stacking copies of the inflated layout in the
		// strip.
		strip.removeAllViews();
		getLayoutInflater().inflate(R.layout.ltd_front_link_layout, strip);
		((GridView) strip.findViewById(R.id.link_grid)).setAdapter(new HomeBottomAdapter(this, this, R.layout.ltd_front_listitem, list));
	}

	@Override
	public void onBackPressed() {
		// The exit screen is started before this activity finishes, so back never leaves the app
		// straight from home.
		startActivity(new Intent(this, ExitActivity.class));
		finish();
	}
}
