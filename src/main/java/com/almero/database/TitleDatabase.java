/*
 * Maps the rows of a caller-supplied query on tehsinkutob.sqlite to TitleItem objects, using
 * column 0 as the int key, column 1 as the heading and column 3 as the body.
 */
package com.almero.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.almero.model.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class TitleDatabase extends SQLiteOpenHelper {
	
	private SQLiteDatabase database;
	private Context context;
	
	public TitleDatabase(Context context){
		super(context, "tehsinkutob.sqlite", null, 1);
		this.context = context;
	}
	
	public List queryTitles (String selectQuery){
		List titles = new ArrayList();
		openDatabase();
		Cursor cursor = database.rawQuery(selectQuery, null);
		// On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
		// skipped and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()){
			TitleItem item = new TitleItem(cursor.getInt(0), cursor.getString(1), cursor.getString(3));
			titles.add(item);
			cursor.moveToNext();
		}
		cursor.close();
		closeDatabase();
		return titles;
	}
	
	//@formatter:off
	public void openDatabase() {
       String path = context.getDatabasePath("tehsinkutob.sqlite").getPath();
       // The connection is opened only when it is missing or closed, and each query closes it at
       // the end, so every call reopens it.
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
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
	}
