/*
 * Runs as a thread that shows the incoming-call receiver's toast five times, with an 1850 ms sleep
 * after each show, about 9.25 seconds in all.
 */
package out.dailer.caller.name.ocation.names;

import android.util.Log;

class RepeatToastThread extends Thread {
   final IncomingCallReceiver receiver;

   RepeatToastThread(IncomingCallReceiver receiver) {
      this.receiver = receiver;
   }

   // Shows the toast repeatedly to keep it on screen longer.
   public void run() {
      int shown = 0;

      while(shown < 5) {
         try {
            // While toast is null, the loop spins without counting or sleeping.
            if(this.receiver.toast != null) {
               this.receiver.toast.show();
               this.sleep(1850L);
               ++shown;
            }
            continue;
         } catch (Exception e) {
            Log.e("LongToast", "", e);
            this.receiver.toast.cancel();
         }

         return;
      }

   }
}
