package com.almero.model;

/**
 * A row of the sehabe table: a RecordItem with no heading and no count.
 */
public class DetailItem extends RecordItem {

	public DetailItem(int key, String body, String translation, String commentary){
		// The heading is always null and the count always 0 for these rows.
		super(key, null, body, translation, commentary, 0);
	}

}
