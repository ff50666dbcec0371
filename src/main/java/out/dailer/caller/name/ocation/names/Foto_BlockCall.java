package out.dailer.caller.name.ocation.names;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import java.text.DateFormat;
import java.util.Date;

/**
 * Ends a ringing call from a number on the block list and records it in the blocked call log.
 */
public class Foto_BlockCall extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
		// Only the ringing state with a known number is handled. Other phone-state broadcasts
		// return at once.
		if (number == null || !TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
			return;
		}
		CallDatabase database = new CallDatabase(context).open();
		Cursor blocked = database.getBlockedNumbers();
		try {
			while (blocked.moveToNext()) {
				// compare tolerates formatting differences between numbers. Column 2 holds the
				// blocked number.
				if (PhoneNumberUtils.compare(number, blocked.getString(2))) {
					try {
						((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
					} catch (SecurityException e) {
						// Without the answer-calls permission the call rings on, but it is still logged.
					}
					// The log stores the blocked name from column 1, the caller's number, and the
					// time in the default locale.
					database.insertCallLog(blocked.getString(1), number, DateFormat.getDateTimeInstance().format(new Date()));
					// Only the first match is handled. The finally block still closes the cursor
					// and the database.
					return;
				}
			}
		} finally {
			blocked.close();
			database.close();
		}
	}
}
