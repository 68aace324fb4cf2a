/*
 * Reads rows from the bundled tehsinkutob.sqlite file into DetailItem objects. queryDetails opens
 * the file by path, runs the caller's SQL, maps each row and closes the connection, so each call
 * stands alone. The SQLiteOpenHelper hooks are empty, and the file is opened read-write without a
 * create flag, so it must already exist at the app's database path.
 */
package com.almero.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.almero.model.DetailItem;

import java.util.ArrayList;
import java.util.List;

public class DetailDatabase extends SQLiteOpenHelper {
	
	private SQLiteDatabase database;
	private Context context;
	
	public DetailDatabase(Context context){
		super(context, "tehsinkutob.sqlite", null, 1);
		this.context = context;
	}
	
	public List queryDetails (String selectQuery){
		List details = new ArrayList();
		openDatabase();
		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()){
			// Columns are read by position, with 0 as the int key and 1, 3 and 4 as strings, and
			// column 2 is skipped, so the query's column order must match.
			DetailItem item = new DetailItem(cursor.getInt(0), cursor.getString(1), cursor.getString(3), cursor.getString(4));
			details.add(item);
			cursor.moveToNext();
		}
		cursor.close();
		closeDatabase();
		return details;
	}
	
	//@formatter:off
	public void openDatabase() {
       String path = context.getDatabasePath("tehsinkutob.sqlite").getPath();

       if (database == null || !database.isOpen()) {
           database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
       }
   }
	//@formatter:on

	public void closeDatabase() {
		if (database != null) {
			database.close();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		

	}

}
