package out.dailer.caller.name.ocation.names;

import java.util.TimerTask;

/**
 * Fires once from the timer after the migration; only opens home when the activity flagged an ad
 * request.
 */
class DelayedStartTask extends TimerTask {
   final MigrationTask task;

   DelayedStartTask(MigrationTask task) {
      this.task = task;
   }

   public void run() {
      // With no ad requested this does nothing, and nothing here retries.
      if(this.task.activity.adRequested) {
         this.task.activity.openHome();
         return;
      }
   }
}
