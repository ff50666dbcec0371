/*
 * Shows an exit screen with Yes and No buttons above a grid of other apps listed by a remote
 * server. onCreate removes the title bar, wires the buttons, and sets up the shared image loader
 * with placeholder images. It then starts LoadRandomContactsTask when a network is up, or shows an
 * alert if not. fetchAppList sends this package's name to the server and parses the JSON reply
 * into CallerData entries held in appInfos. populateGrid binds a given list to the grid through
 * ExitAppAdapter.
 */
package out.dailer.caller.name.ocation.names;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import out.dailer.caller.name.location.names.R;

@SuppressLint("NewApi")
public class ExitActivity extends Activity {

    Handler handler = new ExitHandler(ExitActivity.this);

    Context context;

    /**
     * serverResponse holds the raw body of the latest reply, and currentPackage holds this app's
     * trimmed package name, which is used to drop its own entry from the list.
     */
    String currentPackage, serverResponse,

    url = "https://apps.example/exit/applist.php";

    /**
     * fetchAppList appends to this list without clearing it, so a second fetch adds every row
     * again.
     */
    ArrayList appInfos = new ArrayList();
    ArrayList usedIndices = new ArrayList();

    TextView btnYes, btnNo;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    GridView appGrid;
    ExitViewHolder viewHolder;

    ArrayList shuffledCallerData;

    /**
     * Built in onCreate and null before then.
     */
    DisplayImageOptions displayOptions;

    /**
     * The adapter and the click listener are both built over the same list, so a clicked position
     * indexes the row the adapter shows there.
     */
    void populateGrid(ArrayList list) {
        if (0 <= list.size()) {
            appGrid = (GridView) findViewById(R.id.backActivityAppGrid);
            ExitAppAdapter mAdapter = new ExitAppAdapter(ExitActivity.this,
                    this, R.layout.exit_link_listitem,
                    list);
            appGrid.setAdapter(mAdapter);

            appGrid.setOnItemClickListener(new GridItemClickListener(
                    ExitActivity.this, list));
        }
    }

    /**
     * The request blocks the calling thread. The StrictMode policy set below permits all
     * operations on that thread, so network access there is not rejected.
     */
    final void fetchAppList() {

        if (!url.equals("")) {
            HttpResponse response = null;
            HttpClient httpclient = new DefaultHttpClient();
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            HttpPost httppost = new HttpPost(url);
            try {
                List nameValuePairs = new ArrayList(3);
                // The only form field sent is this app's package name, URL-encoded into the POST
                // body.
                nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                try {
                    response = httpclient.execute(httppost);
                    // When the request fails, nothing is parsed and the grid stays empty.
                    serverResponse = EntityUtils.toString(response.getEntity());
                } catch (Exception e) {
                    e.toString();
                    return;
                }
                // A body that is not a JSON object, or one with no "data" array, throws
                // JSONException, which is caught below. Any entries added earlier are kept.
                JSONObject jsonRootObject = new JSONObject(serverResponse);
                JSONArray jsonArray = jsonRootObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // getString throws if a field is missing, which ends the loop at that element,
                    // so later elements are skipped.
                    String appname = jsonObject.getString("AppName");
                    String packagename = jsonObject.getString("PkgName");
                    String icon = jsonObject.getString("AppIcon");
                    currentPackage = getApplicationContext().getPackageName().trim();
                    // Skips the row naming this app itself. If PkgName equals our package, no
                    // entry is made.
                    if (!packagename.equals(currentPackage)) {
                        CallerData callerInfo = new CallerData();
                        // The CallerData setters serve as plain slots: the number slot carries the
                        // app name, the country-code slot the package name, and the label slot the
                        // icon value.
                        callerInfo.setNumber(appname);
                        callerInfo.setCountryCode(packagename);
                        callerInfo.setLabel(icon);
                        appInfos.add(callerInfo);
                        // Publishes the whole list so far to CallerData after each added entry.
                        CallerData.setNumberList(appInfos);
                    }
                }
            } catch (JSONException e) {
                e.toString();
            } catch (IOException e) {
                e.toString();
            }
        }
    }

    public void showAlert(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert !");
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        // The listener gets both the activity and the dialog so it can dismiss the dialog.
        alertDialog.setButton("OK", new DismissDialogListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Returns true only when there is an active network that reports connected-or-connecting,
     * available and connected. The last two checks ask for the active network again instead of
     * reusing activeNetworkInfo.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        return activeNetworkInfo != null
                && activeNetworkInfo.isConnectedOrConnecting()
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Moves the task to the back, then ends this process.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit);

        context = ExitActivity.this;
        btnYes = (TextView) findViewById(R.id.btnYes);
        btnNo = (TextView) findViewById(R.id.btnNo);

        btnYes.setOnClickListener(new YesClickListener(ExitActivity.this));
        btnNo.setOnClickListener(new GoHomeClickListener(ExitActivity.this));

        // The loader is a process-wide singleton, so it is set up here before any image is
        // requested.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // Loading, empty-URI and failure states all show the same placeholder. Images are cached
        // in memory and on disk, and are decoded as RGB_565, which takes two bytes per pixel.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.exit_sample_loading)
                .showImageForEmptyUri(R.drawable.exit_sample_loading)
                .showImageOnFail(R.drawable.exit_sample_loading).resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        if (isNetworkAvailable()) {
            new LoadRandomContactsTask(this)
                    .execute();
        } else {
            showAlert("Please Connect Internet !!!!");
        }
    }
}
