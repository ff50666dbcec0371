package out.dailer.caller.name.ocation.names;

import android.os.Handler;
import android.os.Message;

/**
 * Message 0 means the shuffled list is ready; any other code, such as 99 for a load failure, is
 * ignored.
 */
class ExitHandler extends Handler {
	final ExitActivity outerActivity;

	ExitHandler(ExitActivity activity) {
		outerActivity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// With no other app the list is unset or empty and nothing is shown.
			if (outerActivity.shuffledCallerData != null && outerActivity.shuffledCallerData.size() > 0)
				outerActivity.populateGrid(outerActivity.shuffledCallerData);
			break;
		default:
			break;
		}

	}
}
