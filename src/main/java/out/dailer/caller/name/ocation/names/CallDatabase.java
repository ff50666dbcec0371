/*
 * Wraps a SQLite database with two tables: blocked numbers (auto-increment row id, person name,
 * mobile number) and a call log (contact name, contact number, time, all stored as text). The
 * Context constructor builds the helper, and open() then fetches a writable database into db.
 * Every insert, delete and query goes through db, so open() must run before any of them, and
 * close() releases the helper afterwards. Both query methods return every row of their table,
 * unfiltered and in no set order, as a cursor that the caller owns.
 */
package out.dailer.caller.name.ocation.names;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CallDatabase 
{
public static final String CALL_LOG_TABLE="calllogtable";
public static final String CONTACT_NAME="contactname";
public static final String CONTACT_NUMBER="contactnumber";
public static final String TIME="time";
public static final String CALL_BLOCK_TABLE="callblocktable";
public static final String ROW_ID="rowid";
public static final String PERSON_NAME="personname";
public static final String MOBILE_NUMBER="mobilenumber";
public static final String CALL_BLOCKING="callblocking"; 
public static final int VERSION=1;
Context context;
CallBlockDbHelper helper;
SQLiteDatabase db;

/**
 * Schema for the blocked-number table; rowid is the integer key, and deleteBlockedNumber receives
 * it as a string.
 */
String createBlockTable="create table "+CALL_BLOCK_TABLE+"("+ROW_ID+" integer primary key autoincrement,"
+PERSON_NAME+" text not null,"+MOBILE_NUMBER+" text not null)";

String createLogTable="create table "+CALL_LOG_TABLE+"("+CONTACT_NAME+" text not null,"
+CONTACT_NUMBER+" text not null,"+TIME+" text not null)";

public CallDatabase(Context context)
{
	this.context=context;
	helper=new CallBlockDbHelper(this,this.context);
}

public CallDatabase(Foto_BlockCall call)
{
}

/**
 * Returns the new row id, or -1 if the insert fails, for example when a null name or number meets
 * a not-null column.
 */
long insertBlockedNumber(String personName,String mobileNumber)
{
	ContentValues values=new ContentValues();
	values.put(PERSON_NAME, personName);
	values.put(MOBILE_NUMBER, mobileNumber);
	return db.insert(CALL_BLOCK_TABLE, null, values);
}

/**
 * Same contract as insertBlockedNumber: returns the new row id, or -1 when a not-null column would
 * get null.
 */
long insertCallLog(String contactName,String contactNumber,String time)
{
	ContentValues values=new ContentValues();
	values.put(CONTACT_NAME, contactName);
	values.put(CONTACT_NUMBER, contactNumber);
	values.put(TIME, time);
	return db.insert(CALL_LOG_TABLE, null, values);
}

CallDatabase open()
{
	// Assigns db; until this runs, db is null and the insert, delete and query methods cannot
	// work.
	db=helper.getWritableDatabase();
	return this;
}

void deleteBlockedNumber(String rowId)
{
	db.delete(CALL_BLOCK_TABLE, "?="+ROW_ID, new String[]{String.valueOf(rowId)});
}

void close()
{
	helper.close();
}

Cursor getBlockedNumbers()
{
	return db.query(CALL_BLOCK_TABLE,new String[]{ROW_ID,PERSON_NAME,MOBILE_NUMBER},null,null,null,null,null);
}

Cursor getCallLogs()
{
	return db.query(CALL_LOG_TABLE,new String[]{CONTACT_NAME,CONTACT_NUMBER,TIME}, null, null, null, null, null);
}
}
