/*
 * Shows an operator popup when an incoming call rings. onReceive reads the popup position and the
 * incoming switch from default preferences, skips numbers with *, # or spaces, looks up a contact
 * name and calls showCallInfo. showCallInfo cuts an operator prefix out of the number and looks it
 * up in MobileNumberDatabase; for numbers marked Pakistani it instead maps two prefix digits to a
 * fixed label and icon. It builds a black horizontal bar with icon and text into the toast field
 * and hands this receiver to a thread through showToast. strNum, callerName, pakistanFlag, pos and
 * screenWidth are fields shared by these steps.
 */
package out.dailer.caller.name.ocation.names;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import out.dailer.caller.name.location.names.R;

@SuppressLint("NewApi")
public class IncomingCallReceiver extends BroadcastReceiver {

	public Context context;
	List<MobileNumberInfo> matches=null;
	Toast toast;
	int countL;
	Boolean pakistanFlag = false;
	SharedPreferences prefs;
	int pos=0;
	/**
	 * Icons indexed by the operator code from the database; index 0 is the invalid icon and the
	 * code must lie in 0..24, otherwise the lookup throws, the outer catch takes it and nothing is
	 * shown.
	 */
	Integer[] imageId = {R.drawable.invalid,R.drawable.aircel,R.drawable.airtel,R.drawable.bsnlcdma,R.drawable.bsnlgsm,R.drawable.datacom,R.drawable.mtnldolphin,R.drawable.etisalatindia,R.drawable.idea,R.drawable.loopmobile,R.drawable.mtsindia,R.drawable.pingcdma,R.drawable.reliancemobilecdma,R.drawable.reliancemobilegsm,R.drawable.spicecommunications,R.drawable.stel,R.drawable.ttewntyfour
			,R.drawable.tatadocomo,R.drawable.tataindicom,R.drawable.uninor,R.drawable.virginmobilecdma,R.drawable.virginmobilegsm,R.drawable.vodafone,R.drawable.videoconmobile,R.drawable.reliancejio};
	/**
	 * Icons for the Pakistani branch, picked by the two-digit prefix in showCallInfo; index 0 also
	 * serves the "35" prefix.
	 */
	Integer[] imageIdP = {R.drawable.invalid,R.drawable.moblink,R.drawable.telenor,R.drawable.ufone,R.drawable.warid,R.drawable.zong};
	String info;
	public boolean inEnabled;
	public boolean outEnabled;
	public boolean flagI;
	int screenWidth;
    String strNum;
	String callerName;
	Thread thread;
	
	MobileNumberDatabase db;
	
	
	
	/**
	 * The toast field must be fully built before this runs, because the thread is given only this
	 * receiver.
	 */
	private void showToast(){	
		
		 thread = new RepeatToastThread(this);
		 thread.start();
      
    }
	
	
	
	
	/**
	 * Sets strNum from the number: "+919812345678" gives "9812", "919812345678" (over ten
	 * characters) gives "9812", "09812345678" gives "9812" and "9812345678" falls to the last
	 * branch, also "9812". A number of four characters or fewer leaves strNum as it was.
	 */
	public void showCallInfo(String phoneNumber) {
		
		// Strip the country code and keep the operator prefix; a bare 91 or 92 is a country code only
		// before ten more digits
		if(phoneNumber.length() > 0 && phoneNumber.length()>4){
			try{
				
             // Branches use contains, not startsWith, and are tried in order, so "+91" is tested
             // before "+1" and "+92" and each number takes the first branch that matches.
             if(phoneNumber.contains("+91")){
				strNum = phoneNumber.substring(3, 7);
					
				} else if(phoneNumber.contains("+1")){
					strNum = phoneNumber.substring(2, 5);
					
				} else if(phoneNumber.contains("+001")){
					strNum = phoneNumber.substring(4, 7);
					
				} else if(phoneNumber.contains("+92")){
					// For example "+923001234567" gives "300" and marks the number as Pakistani,
					// which skips the database search below.
					strNum = phoneNumber.substring(3, 6);
					 pakistanFlag = true;
				}else if(phoneNumber.length()>10 && phoneNumber.substring(0,2).contains("91")){
					strNum = phoneNumber.substring(2, 6);
					
				} else if(phoneNumber.length()>10 && phoneNumber.substring(0,2).contains("92")){
					pakistanFlag = true;
					strNum = phoneNumber.substring(2, 5);
				}else if(phoneNumber.substring(0,1).contains("1")){
					strNum = phoneNumber.substring(1, 4);
					
				} else if(phoneNumber.substring(0,3).contains("001")){
					strNum = phoneNumber.substring(3, 6);
					
				} else if(phoneNumber.substring(0,1).contains("0")){
					strNum = phoneNumber.substring(1, 5);
					
				}  else if(phoneNumber.substring(0,1).contains("+")){
					strNum = phoneNumber.substring(1, 5);
					}
				else{
					strNum  = phoneNumber.substring(0, 4);
				}
			}catch (Exception e){
				
			}
			
		} 
		
	
   try {
   	    // If creating the helper or searching throws, matches becomes null and the Pakistani or
   	    // not-found path runs instead.
   	    db = new MobileNumberDatabase(context);
   	    
		if(pakistanFlag){
			matches = null;
		}else{
			matches = db.searchByMobileNumber(strNum);
		}
		
	}catch (Exception e) {
		matches = null;
	}
   
 try{
	if(matches!=null && matches.size()>0){
		
				// For each match the toast field is rebuilt and showToast runs again, so several
				// matches give several popups in turn.
				for (MobileNumberInfo operatorInfo : matches) {	
							
			    Log.d("Name: ", "OperatorName: " + operatorInfo.getCountry() + " ,State Name: " + operatorInfo.getName() + " ,Icon Val: " + operatorInfo.getCode());
				
			    toast = new Toast(context);
					// pos 1 centres the popup, 2 puts it at the bottom and any other value,
					// including 0, puts it at the top, always stretched to full width.
					if(this.pos==1){
						toast.setGravity(Gravity.CENTER | Gravity.FILL_HORIZONTAL, 0, 0);
					}else if(this.pos==2){
						toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
					}else{
						toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);	
					}
					
					LinearLayout linearLayout = new LinearLayout(context);
					linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					linearLayout.setBackgroundColor(Color.BLACK);
					linearLayout.setPadding(2, 4, 2, 4);
					
					TextView textView = new TextView(context);
					
					// The first line is the contact name when one was found, otherwise the raw
					// number; then the match's country and name values.
					if(callerName==null){
						textView.setText(" "+phoneNumber + "\n " +operatorInfo.getCountry() + "\n " + operatorInfo.getName());	
						
					}else{
						textView.setText(" "+callerName + "\n " +operatorInfo.getCountry() + "\n " + operatorInfo.getName());
					}
					
					
		   	        ImageView imageView = new ImageView(context);
														
					// Text size follows width in pixels: under 360 gives 15, 360 to 499 gives 16,
					// and 500 or more gives 17 with wider padding; for example 480 gives 16.
					if(screenWidth<360){
						textView.setTextSize(15);						
					}else if(screenWidth<500){
						textView.setTextSize(16);						
					}else{
						imageView.setPadding(2, 4, 2, 4);
						linearLayout.setPadding(4, 8, 4, 8);
						textView.setTextSize(17);						
					}
					
					
					textView.setTypeface(Typeface.DEFAULT_BOLD);
					textView.setTextColor(Color.WHITE);
				   	imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
					imageView.setImageResource(imageId[operatorInfo.getCode()]);
					
					linearLayout.addView(imageView);
					linearLayout.addView(textView);
					
					toast.setView(linearLayout);
					toast.setDuration(Toast.LENGTH_LONG);	
					
					showToast();	
  			
				}
	 
		 }else{
			 // Pakistani numbers are resolved from the first two prefix digits
			 if(pakistanFlag){  
				
				 // Only two prefix digits count here: "300" becomes "30" and selects imageIdP[1];
				 // a prefix outside 30..35 shows the short not-found toast instead.
				 strNum = strNum.substring(0, 2);
				 
				String opName="";
				 if(strNum.equals("31")||strNum.equals("32")||strNum.equals("33")||strNum.equals("34")||strNum.equals("35")||strNum.equals("30")){
				 
					 toast = new Toast(context);
											
						if(this.pos==1){
							toast.setGravity(Gravity.CENTER | Gravity.FILL_HORIZONTAL, 0, 0);
						}else if(this.pos==2){
							toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
						}else{
							toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);	
						}
						
						LinearLayout linearLayout = new LinearLayout(context);
						linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
						linearLayout.setOrientation(LinearLayout.HORIZONTAL);
						linearLayout.setBackgroundColor(Color.BLACK);
						linearLayout.setPadding(2, 4, 2, 4);
						
						TextView textView = new TextView(context);
						 
						ImageView imageView = new ImageView(context);
						
						imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
						if(strNum.equals("30")){
							opName="Mobilink";
							imageView.setImageResource(imageIdP[1]);
						}else if(strNum.equals("31")){
							opName="ZONG";
							imageView.setImageResource(imageIdP[5]);
						}else if(strNum.equals("32")){
							opName="Warid";
							imageView.setImageResource(imageIdP[4]);
						}else if(strNum.equals("33")){
							opName="Ufone";
							imageView.setImageResource(imageIdP[3]);
						}else if(strNum.equals("34")){
							opName="Telenor";
							imageView.setImageResource(imageIdP[2]);
						}else if(strNum.equals("35")){
							opName="SCOM";
							imageView.setImageResource(imageIdP[0]);
						}
										if(callerName==null){
							textView.setText(" "+phoneNumber + "\n " +opName + "\n " + "Pakistan");	
							
						}else{
							textView.setText(" "+callerName + "\n " +opName + "\n " + "Pakistan");
						}
							
				   	 
					 // Here the icon is added before the text sizing, but the bar still ends up
					 // with the icon first and the text second.
					 linearLayout.addView(imageView);
					 if(screenWidth<360){
							
							textView.setTextSize(15);						
						}else if(screenWidth<500){
							textView.setTextSize(16);						
						}else{
							imageView.setPadding(2, 4, 2, 4);
							linearLayout.setPadding(4, 8, 4, 8);
							textView.setTextSize(17);	
									
						}
					textView.setTypeface(Typeface.DEFAULT_BOLD);
					textView.setTextColor(Color.WHITE);
				 	linearLayout.addView(textView);
					
					toast.setView(linearLayout);
					toast.setDuration(Toast.LENGTH_LONG);
									
					 showToast();
					 
				 }
				 else{
			 Toast.makeText(context, "Number not found", Toast.LENGTH_SHORT).show();
		 }
			 } else {
				 Toast.makeText(context, "Number not found", Toast.LENGTH_SHORT).show();
			 }
		}
		
	 }catch (Exception e) {
		
	 }
	
  }


	@Override
	public void onReceive(Context context1, Intent intent) {
				
		Bundle bundle = intent.getExtras();

		try{
			prefs = PreferenceManager.getDefaultSharedPreferences(context1);  
				context = context1;
				
		if (bundle != null) {
			try{
				 // Same keys as the settings screen; if reading them throws, pos and the switch
				 // fields keep their earlier values.
				 pos = Integer.parseInt(prefs.getString("pos", "0"));
			 	 inEnabled = prefs.getBoolean("inChecked", true);
			 	 outEnabled = prefs.getBoolean("outChecked", true);
				}catch (Exception e) {					
				}
			String phoneNumber = bundle.getString("incoming_number");
			String state = bundle.getString("state");
			
			   if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING) && inEnabled) {
				   
				   screenWidth = context.getResources().getDisplayMetrics().widthPixels;
				
				   phoneNumber = phoneNumber.trim();
			
				   if(!phoneNumber.contains("*")&&!phoneNumber.contains("#")&&!phoneNumber.contains(" ")){	
		
				   try {
					   
					   Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
					   Cursor mCursor = context.getContentResolver().query(uri, new String[]{ContactsContract.Data.DISPLAY_NAME}, null, null, null);
					   // With no matching contact row, callerName keeps whatever this receiver
					   // held before; a failed query sets it to null.
					   if(mCursor.moveToFirst()){
					       callerName = mCursor.getString(mCursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
					   }
					   
					   mCursor.close();

					} catch (Exception e) {
						callerName=null;
					}
					   showCallInfo(phoneNumber);
				       
				   }
				
			}
		
		}
		
	} catch (Exception e) {
 }
	
}

}
