package com.almero.model;

public class DetailItem {

	private int key;
	private String body, translation, commentary;

	public DetailItem(int key, String body, String translation, String commentary){
		this.key = key;
		this.body = body;
		this.translation = translation;
		this.commentary = commentary;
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
