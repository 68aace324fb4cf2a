/*
 * Holds a title row's key, heading and body text; only the body has a getter.
 */
package com.almero.model;

public class TitleItem {
	
	private int key;
	private String heading, body;
	
	public TitleItem (int key, String heading, String body){
		this.key = key;
		this.heading = heading;
		this.body = body;
	}
	
	public String getBody(){
		return body;
	}

}
