/*
 * Holds one record's key, heading, body, translation and commentary text, plus a count; only body,
 * translation and commentary have getters.
 */
package com.almero.model;

public class RecordItem {
	
	private int key;
	private String heading, body, translation, commentary;
	/**
	 * The constructor always replaces this default of 20.
	 */
	int count = 20;
	
	public RecordItem (int key, String heading, String body, String translation, String commentary, int count){
		this.key = key;
		this.heading = heading;
		this.body = body;
		this.translation = translation;
		this.commentary = commentary;
		this.count = count;
	}
	
	public String getBody(){
		return body;
	}
	
	public String getTranslation(){
		return translation;
	}
	
	public String getCommentary(){
		return commentary;
	}

}
