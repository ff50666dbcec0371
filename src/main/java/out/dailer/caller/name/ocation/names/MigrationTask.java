package out.dailer.caller.name.ocation.names;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.util.Timer;

/**
 * Runs the database migration off the main thread while a modal progress dialog blocks the splash
 * screen.
 */
class MigrationTask extends AsyncTask {
   final Foto_SplashActivity activity;

   MigrationTask(Foto_SplashActivity activity) {
      this.activity = activity;
   }

   // Flags the old data as handled and copies a fresh database unless the old one is kept.
   protected String migrateDatabase(String... params) {
      try {
         // The database file name must match the one the asset copier and the query helpers open.
         File databaseFile = this.activity.getApplicationContext().getDatabasePath("truecalldatabase");
         if(databaseFile.exists()) {
            SharedPreferences.Editor editor = this.activity.prefs.edit();
            // When the old data is kept, the existing file stays and no asset copy happens.
            if(!this.activity.isOldData) {
               databaseFile.delete();
               (new AssetDatabase(this.activity.getApplicationContext())).copyDatabase();
            }
            // The flag is written on both branches only after the copy, so a failed copy is tried
            // again on the next launch.
            editor.putBoolean("isOlddata2", true);
            editor.commit();
         } else {
            SharedPreferences.Editor editor = this.activity.prefs.edit();
            (new AssetDatabase(this.activity.getApplicationContext())).copyDatabase();
            editor.putBoolean("isOlddata2", true);
            editor.commit();
         }
         // The STD codes of the bundled spreadsheet join those of the copied database.
         this.activity.importData();

         return null;
      } catch (Exception e) {
         return null;
      }
   }

   protected void onMigrationFinished(String result) {
      // The check avoids dismissing a dialog that is not showing.
      if(this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }

      try {
         (this.activity.timer = new Timer()).schedule(new DelayedStartTask(this), 5000L);
      } catch (Exception e) {
         ;
      }

   }

   protected Object doInBackground(Object... params) {
      // Bridges the raw AsyncTask signature to the typed method; execute() passes no params.
      return this.migrateDatabase();
   }

   protected void onPostExecute(Object result) {
      this.onMigrationFinished((String)result);
   }

   protected void onPreExecute() {
      this.activity.progressDialog = new ProgressDialog(this.activity);
      this.activity.progressDialog.setProgressStyle(0);
      this.activity.progressDialog.setMessage("Please wait...");
      // Not cancelable, so the user cannot leave the dialog before the migration ends.
      this.activity.progressDialog.setCancelable(false);
      this.activity.progressDialog.show();
   }
}
