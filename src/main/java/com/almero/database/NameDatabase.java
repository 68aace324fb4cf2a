/*
 * Loads NameItem objects from the shared tehsinkutob.sqlite file. queryNames opens the file
 * read-write by path, walks every row of the given query, then closes the cursor and the
 * connection before returning. onCreate and onUpgrade do nothing, so the file has to be present
 * already.
 */
package com.almero.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.almero.model.NameItem;

import java.util.ArrayList;
import java.util.List;

public class NameDatabase extends SQLiteOpenHelper {
	
	private SQLiteDatabase database;
	private Context context;
	
	public NameDatabase(Context context){
		super(context, "tehsinkutob.sqlite", null, 1);
		this.context = context;
	}
	
	public List queryNames (String selectQuery){
		List names = new ArrayList();
		openDatabase();
		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()){
			// Only columns 0, 3 and 4 are used, as the int key and two strings, and columns 1 and
			// 2 of the result are ignored.
			NameItem item = new NameItem(cursor.getInt(0), cursor.getString(3), cursor.getString(4));
			names.add(item);
			cursor.moveToNext();
		}
		cursor.close();
		closeDatabase();
		return names;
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
