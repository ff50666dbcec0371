/*
 * Opens the AssetDatabase.DB_NAME file at version 1 without defining any tables, so its schema is
 * whatever the file already holds.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class DbOpenHelper extends SQLiteOpenHelper {
	Context context = null;

	public DbOpenHelper(Context context) {
		super(context, AssetDatabase.DB_NAME, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w("DBHelper", "Upgrading database from version " + oldVersion
				+ " to " + newVersion + ", which will destroy all old data");
		// onCreate is empty, so this only logs and leaves every table as it is.
		onCreate(db);
	}

}
