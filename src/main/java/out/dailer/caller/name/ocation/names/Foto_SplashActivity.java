/*
 * Runs the launch screen. It records the Android release as a number, starts an interstitial
 * request and counts launches in default preferences. It then either schedules the move to the
 * home screen after five seconds or opens the number database and starts a migration task; the
 * "isOlddata2" flag in the private "myPrefs" file picks the path. openHome starts the home
 * activity and closes this one, importData copies prefix-to-code rows from a spreadsheet asset
 * into the database, and isNetworkConnected reports whether any network is connected.
 */
package out.dailer.caller.name.ocation.names;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.Timer;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import out.dailer.caller.name.location.names.R;

public class Foto_SplashActivity extends Activity {


	SharedPreferences prefs;
	
	
	static Boolean firstRun;
	
	  public static String packageName;
	  /**
	   * Set from the release string in onCreate; stays 0.0 if parsing fails before it is ever
	   * assigned.
	   */
	  public static double androidVersion;
	  
	    
	ProgressDialog progressDialog;
	boolean isOldData;

	MobileNumberDatabase data;
	AssetManager am;
	
	
	boolean adRequested=false;
	
	InterstitialAd fullAds;
	
	/**
	 * Creates the interstitial with the unit id from resources, sets adRequested and attaches a
	 * listener built from this activity before starting the load.
	 */
	private void loadFullAdMob(){
		 
		 fullAds = new InterstitialAd(Foto_SplashActivity.this);
		 fullAds.setAdUnitId(getString(R.string.google_full_id));
		 adRequested=true;
		 fullAds.setAdListener(new SplashAdListener(Foto_SplashActivity.this));
		 AdRequest.Builder adReguest2 = new AdRequest.Builder();
		 AdRequest fullRequest = adReguest2.build();
			
	     fullAds.loadAd(fullRequest);
				 	 
	 }
	
		
	static int savedPosition;
	// The timer that opens the home screen; cancelled when the splash is destroyed.
	Timer timer;
	SharedPreferences st;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {	        
		    super.onCreate(savedInstanceState);
		    requestWindowFeature(Window.FEATURE_NO_TITLE);		    
		      try {
		          // Strips v and V and keeps at most three characters, so "4.4.2" becomes 4.4,
		          // "10" becomes 10.0 and "8.1.0" becomes 8.1; a parse failure leaves the old
		          // value.
		          String release = Build.VERSION.RELEASE.replace("v",  "").replace("V",  "");
		          androidVersion = Double.parseDouble(release.substring(0,  Math.min(3, release.length())));
		      } catch (Exception e) {}
		      setContentView(R.layout.foto_splash);
		      
		      loadFullAdMob();
		      
		      
		      try {
		    	  st = PreferenceManager.getDefaultSharedPreferences(this);
		    	  // Launch counter: savedPosition gets the count from before this launch and one
		    	  // more is stored, so the first launch reads 0 and writes 1.
		    	  savedPosition  = st.getInt("posi", 0);
		    	  
		    	  SharedPreferences.Editor spEditor = st.edit();
		     	  spEditor.putInt("posi", savedPosition+1);
		          spEditor.commit();
		      }catch (Exception e) {
		     }
		      
		     try {
		    	  this.getBaseContext();
		          prefs = getBaseContext().getSharedPreferences("myPrefs", MODE_PRIVATE);
		          isOldData = prefs.getBoolean("isOlddata2", false);
		          PackageInfo pInfo = null;
					   
		            try {
		            	pInfo = getPackageManager().getPackageInfo(getPackageName(),0);
		            } catch (PackageManager.NameNotFoundException e) {
		                e.printStackTrace();
		            }
		          // With old data present, the timer task is scheduled for 5000 ms. Otherwise
		          // packageName is copied and the migration runs. If getPackageInfo failed, pInfo
		          // is null, reading packageName throws into the catch below, and no migration
		          // starts.
		          if(isOldData){
		        	  timer = new Timer();
		  		      timer.schedule(new SplashTimerTask(Foto_SplashActivity.this), 5000); 
		          }else{
		        	  
		        	  try {
		        		  packageName = pInfo.packageName;
		        		  data = new MobileNumberDatabase(this);
							
					      new MigrationTask(this).execute();
						} catch (Exception e) {
							e.toString();
						}
		        	  
		          }
			     }catch (Exception e) {
			    	 e.toString();
		     	}
		     }   
		     
		
    @Override
    protected void onDestroy() {
    	// Cancels the pending task so it cannot fire after the splash is destroyed.
    	if(timer!=null) timer.cancel();
    	super.onDestroy();
    }

    protected void openHome() {
    	
    	adRequested=false;
    	startActivity(new Intent(Foto_SplashActivity.this, Foto_HomeActivity.class));
		// Finishing removes the splash from the back stack, so Back from the home screen does not
		// return here.
		finish(); 	
	}
    
	   public void importData() {
		try {
			     am=getAssets();			    
			} catch (Exception e) {
				Log.e("Exception", e.getMessage());
			}
               try {
            	                  
            	   // If getAssets failed, am is still null and this throws into the catch below,
            	   // so nothing is imported.
            	   InputStream in=am.open("mobile.xls");
		           Workbook wb=Workbook.getWorkbook(in);		           
		           // getSheet is zero-based, so this reads the second sheet; the loop below starts
		           // at row 1, skipping row 0.
		           Sheet sh = wb.getSheet(1);
		           int totalRows = sh.getRows();
		           int totalCols = sh.getColumns();
		           System.out.println("Row Count=" + totalRows);
		           System.out.println("Column Count=" + totalCols);
		           // Runs once with i = 0, so column 0 holds the prefix text and column 1 its
		           // integer code.
		           for (int i = 0; i < 1; i++) {
		              for (int j = 1; j <totalRows; j++) {
		            	  
		                 Cell cell = sh.getCell(i,j);
		                 String get = cell.getContents().trim();
	                     Cell cell1 = sh.getCell(i + 1, j);
		                 String get1 = cell1.getContents().trim();
	                    // A non-numeric code throws and ends the whole import; rows already saved
	                    // stay in the database.
	                    int value = Integer.parseInt(get1);
		 		            // A new database helper is made for each row before the row is saved.
		 		            MobileNumberDatabase database = new MobileNumberDatabase(this);
						    database.saveStdCode(new MobileNumberInfo(get,value));
						    Log.d("Inserted: ", get + "  " + value);
		              }
		           }
		           wb.close();
		           in.close();
			} catch (Exception e) {
		} 
        }
	    
	 public boolean isNetworkConnected() {
		 ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			if(conMgr!=null)
			{
			  NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
			  if (netInfo != null)
			  {
			    // Returns true at the first network in the CONNECTED state; a missing service, a
			    // null list or no connected entry gives false.
			    for (NetworkInfo net : netInfo)
			    {
			      if (net.getState() == NetworkInfo.State.CONNECTED)
			      {
			        return true;
			      }
			    }
			  }
			}
			return false;
		}
	 
				
		}
