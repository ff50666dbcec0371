/*
 * Opens the SQLite database "callblocking" at version 1 and, on first creation only, runs the two
 * CREATE statements held as fields of the CallDatabase passed in.
 */
package out.dailer.caller.name.ocation.names;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class CallBlockDbHelper extends SQLiteOpenHelper {

    final CallDatabase queries;

    public CallBlockDbHelper(CallDatabase queries, Context context) {
        super(context, "callblocking", null, 1);
        this.queries = queries;
    }

    @Override
    public void onCreate(SQLiteDatabase dbHelper) {
        // The block table is made before the log table, inside the helper's creation transaction,
        // so if the second statement throws, neither table is kept.
        dbHelper.execSQL(queries.createBlockTable);

        System.out.println("databasetable created....");
        dbHelper.execSQL(queries.createLogTable);
        System.out.println("databasetable created....");

    }

    @Override
    public void onUpgrade(SQLiteDatabase pSQLiteDatabase, int pI, int pI2) {
    }

}
