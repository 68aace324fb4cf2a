/*
 * Turns the rows of a caller-given query on tehsinkutob.sqlite into RecordItem objects. Each call
 * opens the file, reads every row, closes both cursor and connection, and returns the list.
 * onCreate and onUpgrade are empty, so the file must already exist.
 */
package com.almero.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.almero.model.RecordItem;

import java.util.ArrayList;
import java.util.List;

public class RecordDatabase extends SQLiteOpenHelper {
	
	private SQLiteDatabase database;
	private Context context;
	
	public RecordDatabase(Context context){
		super(context, "tehsinkutob.sqlite", null, 1);
		this.context = context;
	}
	
	/**
	 * The count argument does not come from the database; the same value is copied into every
	 * record built by this call.
	 */
	public List queryRecords (String selectQuery, int count){
		List records = new ArrayList();
		openDatabase();
		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()){
			// Column positions are fixed: 0 is the int key and 1, 3, 5 and 6 are strings, while
			// columns 2 and 4 are skipped.
			RecordItem item = new RecordItem(cursor.getInt(0), cursor.getString(1), cursor.getString(3), cursor.getString(5), cursor.getString(6), count);
			records.add(item);
			cursor.moveToNext();
		}
		cursor.close();
		closeDatabase();
		return records;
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
