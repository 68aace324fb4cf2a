/*
 * Record screen for one name number. onCreate reads the "Albani" extra, loads serhatikutob rows
 * through RecordDatabase, and renders them with showKutob. showKutob also sets the font and picks
 * one of two headings from albaniIndex. A slider sets the text size. KutobSearchWatcher marks and
 * counts matches, and it calls showKutob again when the query is cleared. KutobClickListener turns
 * off typing, which searchtext turns on.
 */
package com.almero;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.almero.database.RecordDatabase;
import com.almero.model.RecordItem;

import java.util.List;

public class sr extends Activity implements SeekBar.OnSeekBarChangeListener {
	/**
	 * Recreated from the asset font on every showKutob call.
	 */
	Typeface typeface;
	int albaniIndex = 0;
	int typeNo = 0;
	Bundle extras;
	int searchIndex = 0;
	TextView textView;
	TextView countView;
	EditText searchBox;
	String fontPath = "fonts/majallab.ttf";
	private List items;
	private RecordDatabase dbHelper;
	private SeekBar sizeBar;

	/**
	 * Resets the count and applies the font, then writes a white heading followed by each item in
	 * list order. Because this runs again after every cleared search, the font is loaded from
	 * assets each time.
	 */
	void showKutob() {

		countView.setText("0");
		typeface = Typeface.createFromAsset(getAssets(), fontPath);
		textView.setTypeface(typeface);
		// albaniIndex is the extra minus one, so extras up to 10 (albaniIndex 9) get the first
		// heading and 11 or more get the second.
		if (albaniIndex < 10) {
			textView.setText(Html.fromHtml("<font color=\"" + "#ffffff"
					+ "\">" + "\u0628\u0627\u0634\u062a\u0631\u06cc\u0646 \u0633\u0647\u200c\u0631\u0647\u0627\u062a\u0649 \u0698 \u0643\u06cc\u062a\u0627\u0628\u0627 \u062e\u0648\u062f\u06ce"
					+ "</font><br><br>"));
		} else {
			textView.setText(Html.fromHtml("<font color=\"" + "#ffffff" + "\">"
					+ "\u0626\u0647\u200c\u0648 \u0633\u0647\u200c\u0631\u0647\u0627\u062a\u06cc\u06cc\u06ce\u0646 \u067e\u06ce\u063a\u0647\u200c\u0645\u0628\u0647\u200c\u0631\u0649 -\u0633\u0644\u0627\u06a4 \u0644\u06ce \u0628\u0646- \n"
					+ "\u0628\u06c6 \u0645\u0647\u200c \u06a4\u0647\u200c\u06af\u0648\u0647\u0627\u0633\u062a\u06cc\u0646" + "</font><br><br>"));
		}
		for (int i = 0; i < items.size(); i++) {
			// A commentary goes in as plain text. Otherwise a translation is added in cyan, or
			// else a body in green, each followed by a single break.
			if (((RecordItem) items.get(i)).getCommentary() != null) {
				textView.append(((RecordItem) items.get(i)).getCommentary()
						+ "\n");
			} else {

				if (((RecordItem) items.get(i)).getTranslation() != null) {
					textView.append(Html.fromHtml("<br><font color=\""
							+ "#3af8ff" + "\" >"
							+ ((RecordItem) items.get(i)).getTranslation()
							+ "</font><br>"));
				} else if (((RecordItem) items.get(i)).getBody() != null) {
					textView.append(Html.fromHtml("<br><font color=\""
							+ "#00fd06" + "\" >"
							+ ((RecordItem) items.get(i)).getBody()
							+ "</font><br>"));
				}

			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		extras = getIntent().getExtras();
		albaniIndex = extras.getInt("Albani");
		searchIndex = extras.getInt("search");
		typeNo = albaniIndex;
		// typeNo keeps the raw extra for the query. albaniIndex holds it minus one and is the
		// value that chooses showKutob's heading.
		albaniIndex = albaniIndex - 1;

		super.onCreate(savedInstanceState);
		setContentView(R.layout.explan);
		dbHelper = new RecordDatabase(this);
		textView = findViewById(R.id.textView8);
		textView.setTextSize(20);
		searchBox = this.findViewById(R.id.search);
		searchBox.setInputType(InputType.TYPE_NULL);
		// countView is not set here. showKutob sets it to 0.
		countView = this.findViewById(R.id.numberofsearch);

		dbHelper.getReadableDatabase();

		// typeNo is an int, so only digits enter the SQL. The second argument is passed to
		// queryRecords as is.
		items = dbHelper.queryRecords("SELECT * FROM serhatikutob where NAMENO="
				+ typeNo, 22);

		this.showKutob();

		sizeBar = findViewById(R.id.PRICEseekBarID);
		sizeBar.setOnSeekBarChangeListener(this);

		this.searchBox.addTextChangedListener(new KutobSearchWatcher(this));

		this.textView.setOnClickListener(new KutobClickListener(this));
	}



	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Size is progress + 12 sp, so progress 8 gives the starting 20.
		textView.setTextSize(progress + 12);

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Enables plain text input, so typed queries reach KutobSearchWatcher.
	 */
	public void searchtext(View view) {
		this.searchBox.setInputType(InputType.TYPE_CLASS_TEXT);

	}


}
