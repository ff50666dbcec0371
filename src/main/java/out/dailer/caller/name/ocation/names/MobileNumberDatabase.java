/*
 * Keeps three lookup tables in the SQLite file findmobilenumberlocation: rows keyed by mobile
 * number with operator name, state name, icon value, lat and lang; city names with STD codes; and
 * country names with ISD codes. Each method gets a connection from SQLiteOpenHelper and runs one
 * statement. It then either packs cursor rows into MobileNumberInfo objects or gathers one column
 * into a String array. MobileNumberInfo carries rows of all three tables, so which of its fields
 * hold what depends on the method that filled it. AssetDatabase uses the same file name, so both
 * helpers open the same file.
 */
package out.dailer.caller.name.ocation.names;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class MobileNumberDatabase extends SQLiteOpenHelper {
 
    // All Static variables
    // Database Version
    private static final int DB_VERSION = 1;
 
    // Database Name
    private static final String DB_NAME = "findmobilenumberlocation";
 
    // Mobile number table name
    private static final String MOBILE_NUMBER_TABLE = "mobileNumberfinder";
    
    /**
     * Neither stdcodes column is a key, so a city or a code can repeat across rows, and lookups
     * can return several entries.
     */
    private static final String STD_CODES_TABLE = "stdcodes";
    /**
     * isdcodes is likewise unkeyed: one code can belong to several countries, and saving the same
     * pair twice stores two rows.
     */
    private static final String ISD_CODES_TABLE = "isdcodes";

    
    // Column names
    private static final String COL_MOBILE_NUMBER = "mobilenumber";
    /**
     * Declared in the CREATE order, which is also the order SELECT * returns and the order
     * getAllMobileNumbers reads by index.
     */
    private static final String COL_OPERATOR_NAME = "operatorname";
    private static final String COL_STATE_NAME = "statename";
    private static final String COL_ICON_VAL = "iconval";
    private static final String COL_LAT = "lat";
    private static final String COL_LANG = "lang";
    private static final String COL_CITY = "city";
    private static final String COL_STD_CODE = "stdcode";
    private static final String COL_COUNTRY = "country";
    private static final String COL_ISD_CODE = "isdcode";


 
    /**
     * With version 1, SQLiteOpenHelper calls onCreate only for a file that has no schema version
     * yet; onUpgrade runs only after DB_VERSION is raised above the stored version.
     */
    public MobileNumberDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }
 
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // mobilenumber as INTEGER PRIMARY KEY is SQLite's rowid alias, so each number appears
        // once; a second insert of the same number is rejected and db.insert returns -1.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + MOBILE_NUMBER_TABLE + "("
        		+ COL_MOBILE_NUMBER + " INTEGER PRIMARY KEY," + COL_OPERATOR_NAME + " TEXT,"
                + COL_STATE_NAME + " TEXT," + COL_ICON_VAL + " INTEGER, "+ COL_LAT + " TEXT,"+
                COL_LANG + " TEXT" + ")";
        
        String CREATE_STD_TABLE = "CREATE TABLE " + STD_CODES_TABLE + "("
        		+ COL_CITY + " TEXT," + COL_STD_CODE + " INTEGER " + ")";
        
        String CREATE_ISD_TABLE = "CREATE TABLE " + ISD_CODES_TABLE + "("
        		+ COL_COUNTRY + " TEXT," + COL_ISD_CODE + " INTEGER " + ")";

        // SQLiteOpenHelper runs onCreate inside a transaction, so if any of the three statements
        // fails, none of the tables is kept.
        db.execSQL(CREATE_CONTACTS_TABLE); 
        db.execSQL(CREATE_STD_TABLE);
        db.execSQL(CREATE_ISD_TABLE);
    }
 
    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + MOBILE_NUMBER_TABLE);
        // Every stored row is lost, since all three tables are dropped and then recreated empty.
        db.execSQL("DROP TABLE IF EXISTS " + STD_CODES_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + ISD_CODES_TABLE);
 
        // Create tables again
        onCreate(db);
    }
    // Getting all mobile numbers
    public List getAllMobileNumbers() {
        List MobileNumberList = new ArrayList();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + MOBILE_NUMBER_TABLE;
 
        // The helper hands back its cached open connection on each call; after a save or delete
        // method closes it, the next call opens a new one.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	MobileNumberInfo mobileNumberinfo = new MobileNumberInfo();
            	// Columns are read by position: mobilenumber, operatorname, statename, iconval,
            	// lat and lang go to id, country, name, code, state and region.
            	mobileNumberinfo.setId(Integer.parseInt(cursor.getString(0)));
            	mobileNumberinfo.setCountry(cursor.getString(1));
            	mobileNumberinfo.setName(cursor.getString(2));
            	// Like the id above, iconval goes through getString and parseInt, so the text must
            	// be an integer within int range; 3000000000 or NULL throws NumberFormatException.
            	mobileNumberinfo.setCode(Integer.parseInt(cursor.getString(3)));
            	mobileNumberinfo.setState(cursor.getString(4));
            	mobileNumberinfo.setRegion(cursor.getString(5));
                // Adding row to list
            	MobileNumberList.add(mobileNumberinfo);
            } while (cursor.moveToNext());
        }
 
        cursor.close();
        // return list
        return MobileNumberList;
    }
    
 // Searching by mobile number
    public List searchByMobileNumber(String searchNumber) {
        List MobileNumberList = new ArrayList();
        // Select query
        String selectQuery = "SELECT operatorname, statename,iconval,lat,lang FROM " + MOBILE_NUMBER_TABLE + " WHERE "+ COL_MOBILE_NUMBER +" = ?";
 
        SQLiteDatabase db = this.getWritableDatabase();
        // The argument is bound as a parameter, and mobilenumber's INTEGER affinity turns it into
        // a number before comparing, so "0123" matches the key 123; null becomes the text "null"
        // and matches nothing.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(searchNumber) });
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	MobileNumberInfo mobileNumberinfo = new MobileNumberInfo();
            	// With the key not selected, the id stays unset; the five columns fill country,
            	// name, code, state and region, and at most one row matches.
            	mobileNumberinfo.setCountry(cursor.getString(0));
            	mobileNumberinfo.setName(cursor.getString(1));
            	mobileNumberinfo.setCode(Integer.parseInt(cursor.getString(2)));
            	mobileNumberinfo.setState(cursor.getString(3));
            	mobileNumberinfo.setRegion(cursor.getString(4));
                // Adding row to list
            	MobileNumberList.add(mobileNumberinfo);
            } while (cursor.moveToNext());
        }
 
        cursor.close();
        // return list
        return MobileNumberList;
    }
    
    
    /**
     * Expects exactly one matching row; returns null when none matches.
     */
    MobileNumberInfo findMobileNumber(int MobileNumbernumber) {
        SQLiteDatabase db = this.getReadableDatabase();
 
        // Selects all six columns in table order, so indexes 0 to 5 below are mobilenumber through
        // lang.
        Cursor cursor = db.query(MOBILE_NUMBER_TABLE, new String[] { COL_MOBILE_NUMBER,
                COL_OPERATOR_NAME, COL_STATE_NAME, COL_ICON_VAL, COL_LAT, COL_LANG}, COL_MOBILE_NUMBER + "=?",
                new String[] { String.valueOf(MobileNumbernumber) }, null, null, null, null);
        if (cursor != null && !cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
 
        // Columns go positionally to the six-argument constructor; columns 0 and 3 are parsed to
        // int and throw on NULL or non-integer text.
        MobileNumberInfo mobileNumberinfo = new MobileNumberInfo(Integer.parseInt(cursor.getString(0)),
        		cursor.getString(1), cursor.getString(2), Integer.parseInt(cursor.getString(3)),cursor.getString(4), cursor.getString(5));
        cursor.close();
        // return mobile number info
        return mobileNumberinfo;
    }
 
    // Adding new mobile number
    void saveMobileNumber(MobileNumberInfo mobileNumberinfo) {
        SQLiteDatabase db = this.getWritableDatabase();
 
        // Each field goes to the column getAllMobileNumbers reads it from (country to
        // operatorname, name to statename, state to lat, region to lang), so a saved object reads
        // back with the same values.
        ContentValues values = new ContentValues();
        values.put(COL_MOBILE_NUMBER, mobileNumberinfo.getId());
        values.put(COL_OPERATOR_NAME,mobileNumberinfo.getCountry());
        values.put(COL_STATE_NAME, mobileNumberinfo.getName());
        values.put(COL_ICON_VAL, mobileNumberinfo.getCode());
        values.put(COL_LAT, mobileNumberinfo.getState());
        values.put(COL_LANG, mobileNumberinfo.getRegion());
        // Inserting Row
        db.insert(MOBILE_NUMBER_TABLE, null, values);
        db.close(); // Closing database connection
    }
 
   
    // Getting mobile number count
    public int getMobileNumberCount() {
        String countQuery = "SELECT  * FROM " + MOBILE_NUMBER_TABLE;
        SQLiteDatabase db = this.getReadableDatabase();
        // The count is the row count of a full SELECT; an empty table gives 0.
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
 
        // return count
        return count;
    }
    
    
 // Getting All StdCodes
    public List getAllStdCodes() {
        List stdCodesList = new ArrayList();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + STD_CODES_TABLE;
 
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	MobileNumberInfo mobileNumberinfo = new MobileNumberInfo();
            	// SELECT * returns city, then stdcode, which become name and code.
            	mobileNumberinfo.setName(cursor.getString(0));
            	mobileNumberinfo.setCode(Integer.parseInt(cursor.getString(1)));
                // Adding row to list
            	stdCodesList.add(mobileNumberinfo);
            } while (cursor.moveToNext());
        }
 
        cursor.close();
        // return list
        return stdCodesList;
    }
    
 // Getting StdCodes By city name
    public List getStdCodesByCity(String selectCity) {
        List stdCodesList = new ArrayList();
        // Select query
        String selectQuery = "SELECT "+ COL_STD_CODE +" FROM " + STD_CODES_TABLE + " WHERE "+ COL_CITY +" LIKE ?" ;
        SQLiteDatabase db = this.getWritableDatabase();
        // LIKE uses the caller's text as the pattern: without % or _ it must match the whole city,
        // and SQLite compares ASCII letters case-insensitively, so "pune" finds "Pune". Each
        // result carries only the code.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(selectCity) });
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	MobileNumberInfo mobileNumberinfo = new MobileNumberInfo();
            	mobileNumberinfo.setCode(Integer.parseInt(cursor.getString(0)));
                // Adding row to list
            	stdCodesList.add(mobileNumberinfo);
            } while (cursor.moveToNext());
        }
 
        cursor.close();
        // return list
        return stdCodesList;
    }
    
    
    
    // Adding new StdCode
    void saveStdCode(MobileNumberInfo mobileNumberinfo) {
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        // City comes from name and code from code; with no unique column, repeated saves add
        // duplicate rows.
        values.put(COL_CITY, mobileNumberinfo.getName());
        values.put(COL_STD_CODE, mobileNumberinfo.getCode());
        // Inserting Row
        db.insert(STD_CODES_TABLE, null, values);
        db.close(); // Closing database connection
    }
    
    
    
    
 // Getting All cities
	public String[] getAllCityNames() {
		
		Cursor countCursor = this.getWritableDatabase().rawQuery(
				"SELECT " + COL_CITY + " FROM " + STD_CODES_TABLE, null);
		String[] searchSymbols;
		if (countCursor.getCount() > 0) {
			// The array is sized from getCount before reading. The cursor starts before the first
			// row, so the first moveToNext lands on row 0, and for 3 rows slots 0 to 2 are filled.
			// No rows give an empty array, never null.
			searchSymbols = new String[countCursor.getCount()];
			int i = 0;
			while (countCursor.moveToNext()) {
				String symbol = countCursor.getString(countCursor
						.getColumnIndex(COL_CITY));
				searchSymbols[i] = symbol;
				i++;
			}
		} else {
			searchSymbols = new String[0];
		}
		countCursor.close();
		return searchSymbols;
	}
	
	// Getting All StdCodes
    public String[] getAllStdCodeValues() {
		
		Cursor countCursor = this.getWritableDatabase().rawQuery(
				"SELECT " + COL_STD_CODE + " FROM " + STD_CODES_TABLE, null);
		String[] searchSymbols;
		if (countCursor.getCount() > 0) {
			searchSymbols = new String[countCursor.getCount()];
			int i = 0;
			// Same walk as getAllCityNames; INTEGER codes come back from getString as decimal
			// text, so 22 becomes "22".
			while (countCursor.moveToNext()) {
				String symbol = countCursor.getString(countCursor
						.getColumnIndex(COL_STD_CODE));
				searchSymbols[i] = symbol;
				i++;
			}
		} else {
			searchSymbols = new String[0];
		}
		countCursor.close();
		return searchSymbols;
	}
    
    
 // Getting cities by std code
    public List getCitiesByStdCode(String selectStdCode) {
        List stdCodesList = new ArrayList();
        // Select query
        String selectQuery = "SELECT "+ COL_CITY +" FROM " + STD_CODES_TABLE + " WHERE "+ COL_STD_CODE +" = ?" ;
        SQLiteDatabase db = this.getWritableDatabase();
        // stdcode's INTEGER affinity converts the bound text before comparing, so "022" finds code
        // 22; only the city is read, into name.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(selectStdCode) });
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	MobileNumberInfo mobileNumberinfo = new MobileNumberInfo();
            	mobileNumberinfo.setName(cursor.getString(0));
                // Adding row to list
            	stdCodesList.add(mobileNumberinfo);
            } while (cursor.moveToNext());
        }
 
        cursor.close();
        // return list
        return stdCodesList;
    }
    
    
    
 // Getting All isdCodes
    public String[] getAllIsdCodes() {
		
		Cursor countCursor = this.getWritableDatabase().rawQuery(
				"SELECT " + COL_ISD_CODE + " FROM " + ISD_CODES_TABLE, null);
		String[] searchSymbols;
		if (countCursor.getCount() > 0) {
			searchSymbols = new String[countCursor.getCount()];
			int i = 0;
			// Same walk as getAllCityNames over the isdcode column, so the array holds codes as
			// text and repeats any code stored twice.
			while (countCursor.moveToNext()) {
				String symbol = countCursor.getString(countCursor
						.getColumnIndex(COL_ISD_CODE));
				searchSymbols[i] = symbol;
				i++;
			}
		} else {
			searchSymbols = new String[0];
		}
		countCursor.close();
		return searchSymbols;
	}
    
 // Getting countries by isd code
    public List getCountriesByIsdCode(String selectIsdCode) {
        List isdcodesList = new ArrayList();
        // Select query
        String selectQuery = "SELECT "+ COL_COUNTRY +" FROM " + ISD_CODES_TABLE + " WHERE "+ COL_ISD_CODE +" = ?" ;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(selectIsdCode) });
        
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	MobileNumberInfo mobileNumberinfo = new MobileNumberInfo();
            	mobileNumberinfo.setName(cursor.getString(0));
                // Adding row to list
            	isdcodesList.add(mobileNumberinfo);
            } while (cursor.moveToNext());        
        }      
        cursor.close();
        // return list     
        return isdcodesList;
        
    }
    
 // Getting isdCodes By country name
    public List getIsdCodesByCountry(String selectCountry) {
        List isdCodesList = new ArrayList();
        // Select query
        String selectQuery = "SELECT "+ COL_ISD_CODE +" FROM " + ISD_CODES_TABLE + " WHERE "+ COL_COUNTRY +" LIKE ?" ;
        SQLiteDatabase db = this.getWritableDatabase();
        // Same LIKE matching as getStdCodesByCity, applied to country names; each entry carries
        // only the parsed code.
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(selectCountry) });
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	MobileNumberInfo mobileNumberinfo = new MobileNumberInfo();
            	mobileNumberinfo.setCode(Integer.parseInt(cursor.getString(0)));
                // Adding row to list
            	isdCodesList.add(mobileNumberinfo);
            } while (cursor.moveToNext());
        }
 
        cursor.close();
        // return list
        return isdCodesList;
    }
    
    
    
 // Getting All countries
	public String[] getAllCountryNames() {
		
		Cursor countCursor = this.getWritableDatabase().rawQuery(
				"SELECT " + COL_COUNTRY + " FROM " + ISD_CODES_TABLE, null);
		String[] searchSymbols;
		if (countCursor.getCount() > 0) {
			searchSymbols = new String[countCursor.getCount()];
			int i = 0;
			// Same walk as getAllCityNames over the country column; the array keeps the cursor's
			// order and any duplicates.
			while (countCursor.moveToNext()) {
				String symbol = countCursor.getString(countCursor
						.getColumnIndex(COL_COUNTRY));
				searchSymbols[i] = symbol;
				i++;
			}
		} else {
			searchSymbols = new String[0];
		}
		countCursor.close();
		return searchSymbols;
	}
	
    // Adding new isdCode
    void saveIsdCode(MobileNumberInfo mobileNumberinfo) {
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        // Country comes from name and the ISD code from code, the same fields
        // getCountriesByIsdCode and getIsdCodesByCountry fill when reading back.
        values.put(COL_COUNTRY, mobileNumberinfo.getName());
        values.put(COL_ISD_CODE, mobileNumberinfo.getCode());
        // Inserting Row
        db.insert(ISD_CODES_TABLE, null, values);
        db.close(); // Closing database connection
    }
    
 // Updating single MobileNumber
    public int updateMobileNumber(MobileNumberInfo mobileNumberinfo) {
        SQLiteDatabase db = this.getWritableDatabase();
 
        // Only operatorname, statename and iconval change for the row keyed by getId(); lat and
        // lang keep their stored values. Returns the count of changed rows: 1 if the number
        // exists, otherwise 0.
        ContentValues values = new ContentValues();
        values.put(COL_OPERATOR_NAME, mobileNumberinfo.getCountry());
        values.put(COL_STATE_NAME, mobileNumberinfo.getName());
        values.put(COL_ICON_VAL, mobileNumberinfo.getCode());
 
        // updating row
        return db.update(MOBILE_NUMBER_TABLE, values, COL_MOBILE_NUMBER + " = ?",
                new String[] { String.valueOf(mobileNumberinfo.getId()) });
    }
 
    // Deleting single Mobilenumber
    public void deleteMobileNumber(MobileNumberInfo mobileNumberinfo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only getId() selects the row; the other fields are ignored, and a number not in the
        // table deletes nothing.
        db.delete(MOBILE_NUMBER_TABLE, COL_MOBILE_NUMBER + " = ?",
                new String[] { String.valueOf(mobileNumberinfo.getId()) });
        db.close();
    }
 
    

}
