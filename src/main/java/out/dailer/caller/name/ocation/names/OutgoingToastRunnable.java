/*
 * Calls show on the receiver's toast three times in a row, with no pause between calls. If a call
 * throws, it logs the error, cancels the toast and stops.
 */
package out.dailer.caller.name.ocation.names;

import android.util.Log;

class OutgoingToastRunnable implements Runnable {
   final OutgoingCallReceiver receiver;

   OutgoingToastRunnable(OutgoingCallReceiver receiver) {
      this.receiver = receiver;
   }

   public void run() {
      int shown = 0;

      while(shown < 3) {
         try {
            this.receiver.toast.show();
            ++shown;
         } catch (Exception e) {
            Log.e("LongToast", "", e);
            this.receiver.toast.cancel();
            return;
         }
      }

   }
}
