/*
 * Builds IndexItem lists from the shared tehsinkutob.sqlite file for four index types. queryIndex
 * runs a caller-supplied query, caps the number of rows read according to the type, and picks the
 * column that holds the heading. Each call opens and then closes the connection itself.
 */
package com.almero.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.almero.model.IndexItem;

import java.util.ArrayList;
import java.util.List;

public class IndexDatabase extends SQLiteOpenHelper {
	
	private SQLiteDatabase database;
	private Context context;
	
	public IndexDatabase(Context context){
		super(context, "tehsinkutob.sqlite", null, 1);
		this.context = context;
	}
	
	public List queryIndex (String selectQuery, int type){
		List index = new ArrayList();
		openDatabase();
		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		// Type 1 caps at 2 rows, type 2 at 29, type 3 at 18 and type 4 at 11. Any other type
		// leaves max at 0, so the loop reads nothing and an empty list is returned.
		int max = 0, i = 0;
		switch (type){
		case 1:
			max = 2;
			break;
		case 2:
			max = 29;
			break;
		case 3:
			max = 18;
			break;
		case 4:
			max = 11;
			break;
		}
		// each type reads a fixed number of rows, with the heading taken from its own column
		while (!cursor.isAfterLast() && i < max){
			IndexItem item = null;
			// The heading column is chosen by the cap rather than the type: a cap of 2 reads
			// column 2, 29 reads column 1, 11 reads column 3 and 18 reads column 4. For example,
			// type 3 gives max 18, so up to 18 headings come from column 4.
			if (max == 2)
				item = new IndexItem(cursor.getInt(0), cursor.getString(2));
			else if (max == 29)
				item = new IndexItem(cursor.getInt(0), cursor.getString(1));
			else if (max == 11)
				item = new IndexItem(cursor.getInt(0), cursor.getString(3));
			else if (max == 18)
				item = new IndexItem(cursor.getInt(0), cursor.getString(4));

			index.add(item);
			cursor.moveToNext();
			i++;
		}
		cursor.close();
		closeDatabase();
		return index;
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
