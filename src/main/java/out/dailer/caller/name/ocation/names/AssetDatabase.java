/*
 * Puts a bundled SQLite file from the assets in place as the app's database file. copyDatabase
 * opens the file through DbOpenHelper, streams the asset over it and closes that connection.
 * getAllSymbols reads through the connection that open sets up, so open must run first, and close
 * releases it. Copy and query failures surface as java.lang.Error.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a prebuilt database file out of the app assets to the app's database directory.
 */
public class AssetDatabase {
	static String DB_NAME = "findmobilenumberlocation";
	private static final int VERSION = 1;
	/**
	 * The context's database directory, where the helpers open DB_NAME.
	 */
	String databasePath;

	private DbOpenHelper helper;
	private SQLiteDatabase database;

	Context context = null;

	AssetDatabase(Context context) {
		this.context = context;
		// Appending a slash to the parent directory lets DB_NAME be concatenated straight into the
		// full file path, as databaseExists and copyDatabase do.
		databasePath = context.getDatabasePath(DB_NAME).getParent() + "/";
		helper = new DbOpenHelper(context);
	}

	public boolean databaseExists() {
		File dbFile = new File(databasePath + DB_NAME);
		return dbFile.exists();
	}

	// Copies the bundled database from the assets over the app's database file
	public void copyDatabase() {
		InputStream myInput;
		// Opening through the helper creates the database directory and file first, so the
		// FileOutputStream below has a directory to write into.
		open();
		try {

			myInput = context.getAssets().open(DB_NAME);

			String outFileName = databasePath + DB_NAME;
			OutputStream myOutput = new FileOutputStream(outFileName);

			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at the end, which stops the loop; a 2500-byte asset is written as
			// 1024, 1024 and 452 bytes.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			if (database.isOpen()) {
				database.close();
			}

			myOutput.flush();
			myOutput.close();

			myInput.close();

		} catch (FileNotFoundException e) {
			throw new Error("file not found --  " + e.getMessage());
		} catch (IOException e) {
			throw new Error("io exception " + e.getMessage());
		} catch (Exception e) {
			throw new Error(" exception " + e.getMessage());
		}
	}

	public AssetDatabase open() {
		database = helper.getWritableDatabase();
		return this;
	}

	public String[] getAllSymbols() {
		try {
			Cursor cursor = database.rawQuery(
					"select symbol,company_name from Scrip", null);
			String[] companies = new String[1326];
			int i = 0;
			if (cursor.moveToFirst()) {
				do {
					// Only the symbol column is stored; slots of the fixed-size array past the
					// last row read stay null.
					companies[i] = cursor.getString(cursor
							.getColumnIndex("symbol"));
					i++;
				} while (cursor.moveToNext());
			}
			cursor.close();
			return companies;
		} catch (SQLiteException e) {
			throw new Error(" *** ERROR in cursor *** " + e.getMessage());
		}
	}

	public void close() {
		try {
			database.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
