/*
 * Holds one index entry: an int key, used as the list row id, and a heading for display.
 */
package com.almero.model;

public class IndexItem {
	
	private int key;
	private String heading;
	
	public IndexItem(int key, String heading){
		this.key = key;
		this.heading = heading;
	}
	
	public int getKey(){
		return key;
	}
	
	public String getHeading(){
		return heading;
	}

}
