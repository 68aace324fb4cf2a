/*
 * Feeds a list of IndexItem objects to an Android list view, showing each item's heading in an
 * asset font at text size 25 and returning the item's key as the row id.
 */
package com.almero.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.almero.R;
import com.almero.model.IndexItem;

import java.util.List;

public class FehrestAdapter extends BaseAdapter {

	private Context context;
	private List items;
	String fontPath = "fonts/majallab.ttf"; 
	Typeface typeface;
	
	public FehrestAdapter(Context context,List items){
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The key doubles as the row id, and this cast and the one in getView throw
		// ClassCastException if any element of the list is not an IndexItem.
		return ((IndexItem) items.get(position)).getKey();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
		
		convertView = View.inflate(context, R.layout.fehrest, null);
		TextView fehrestItem = convertView.findViewById(R.id.fehrest);
		fehrestItem.setTypeface(typeface);
		fehrestItem.setTextSize(25);
		fehrestItem.setText(((IndexItem) items.get(position)).getHeading());
		return convertView;
	}

}
