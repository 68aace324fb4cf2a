/*
 * Holder of a keyed heading and body; the key is stored, but no getter exposes it.
 */
package com.almero.model;

public class NameItem {

	private int key;
	private String heading, body;

	public NameItem(int key, String heading, String body){
		this.key = key;
		this.heading = heading;
		this.body = body;
	}

	public String getHeading(){
		return heading;
	}

	public String getBody(){
		return body;
	}

}
