/*
 * Shows the rows of table dilshad whose typeno equals the incoming Albani extra, under a heading
 * chosen by that number, and lets the user resize and search the text. onCreate reads the extras,
 * binds views, loads items from TitleDatabase and calls renderContent, which must run after items
 * and both text views are set. A SeekBar drives font size, SearchTextWatcher highlights matches,
 * and searchtext and ClearSearchClickListener switch the search field between text input and
 * TYPE_NULL.
 */
package com.almero;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.almero.database.TitleDatabase;
import com.almero.model.TitleItem;

import java.util.List;

public class dilshad extends Activity implements SeekBar.OnSeekBarChangeListener {
    private SeekBar valueSeekBar;
    EditText searchField;
    TextView contentView;
    TextView counterView;
    Bundle extras;
    private TitleDatabase database;
    /**
     * Raw List of query results; renderContent casts each element to TitleItem.
     */
    private List items;
    int albani = 0;
    int typeNo = 0;
    int jesearch = 0;
    String fontPath = "fonts/majallab.ttf";

    /**
     * typeNo picks the heading: 0, 1, 2, 3 and 10 each have their own, every other value
     * uses the default.
     */
    void renderContent() {
        // Resets the shown match count whenever the plain content is redrawn.
        counterView.setText("0");
        if (typeNo == 0) {
            contentView.setText(Html.fromHtml("<br>" + "<font color=\"#3af8ff\" >" + "\u0648\u0647\u200c\u0631\u06af\u06ce\u0631\u0627\u0646" + "</font>" + "<br>" + "<br>"));
        } else if (typeNo == 1) {
            contentView.setText(Html.fromHtml("<br>" + "<font color=\"#3af8ff\" >" + "\u0626\u0647\u200c\u0631\u06ce\u200c \u062f\u0644\u0634\u0627\u062f\u0649 \u0686\u06cc\u0647\u200c\u061f" + "</font>" + "<br>" + "<br>"));
        } else if (typeNo == 2) {
            contentView.setText(Html.fromHtml("<br>" + "<font color=\"#3af8ff\" >" + "\u0626\u0647\u200c\u06a4 \u067e\u0647\u200c\u0631\u062a\u0648\u0648\u0643\u0647\u200c" + " </font>" + "<br>" + "<br>"));
        } else if (typeNo == 3) {
            contentView.setText(Html.fromHtml("<br>" + "<font color=\"#3af8ff\" >" + "\u067e\u06ce\u0634\u06af\u06c6\u062a\u0646\u0627 \u067e\u0647\u200c\u0631\u062a\u06c6\u0643\u0627 (\u0644\u0627 \u062a\u062d\u0632\u0646)" + "</font>" + "<br>" + "<br>"));
        } else if (typeNo == 10) {
            contentView.setText(Html.fromHtml("<br>" + "<font color=\"#3af8ff\" >" + "\u067e\u0627\u0634\u06af\u06c6\u062a\u0646" + "</font>" + "<br>" + "<br>"));
        } else {
            contentView.setText(Html.fromHtml("<br>" + "<font color=\"#3af8ff\" >" + "\u0686\u0627\u0648\u0627 \u062f\u06ce \u0628\u06cc\u06cc\u0647\u200c \u0645\u0631\u06c6\u06a4\u0647\u200c\u0643\u06ce \u062f\u0644\u0634\u0627\u062f\u061f" + "</font>" + "<br>" + "<br>"));
        }
        // Alternates styles by index: with three items, 0 and 2 go in as plain text plus a
        // newline, while 1 is wrapped in coloured font tags and blank lines. Odd bodies pass
        // through Html.fromHtml, so any markup in them is interpreted.
        for (int a = 0; a < items.size(); a++) {
            if (a % 2 == 1) {
                contentView.append(Html.fromHtml("<br>" + "<font color=\"#cbdefc\" >" + ((TitleItem) (items.get(a))).getBody() + "</font>" + "<br>" + "<br>"));
            } else
                contentView.append(((TitleItem) (items.get(a))).getBody() + "\n");

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        extras = getIntent().getExtras();
        // getInt returns 0 for a missing key, so an absent Albani selects the typeno 0 rows and
        // the case-0 heading.
        albani = extras.getInt("Albani");
        jesearch = extras.getInt("search");
        // typeNo keeps the raw value used in the query and for the heading; albani is
        // shifted to zero-based afterwards.
        typeNo = albani;
        albani -= 1;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.explan);
        database = new TitleDatabase(this);
        contentView = findViewById(R.id.textView8);
        contentView.setTextSize(20);
        searchField = findViewById(R.id.search);
        // The field starts as TYPE_NULL, so it takes no typing until searchtext switches it to
        // TYPE_CLASS_TEXT.
        searchField.setInputType(InputType.TYPE_NULL);
        counterView = findViewById(R.id.numberofsearch);
        counterView.setText("");
        database.getReadableDatabase();
        // typeNo is an int concatenated into the query, so Albani 3 gives where typeno=3.
        items = database.queryTitles("SELECT * FROM dilshad where typeno=" + typeNo);
        // Must follow the query, because renderContent iterates items.
        renderContent();
        valueSeekBar = findViewById(R.id.PRICEseekBarID);
        valueSeekBar.setOnSeekBarChangeListener(this);
        // Watcher and click listener are attached last, after every view they touch has been
        // looked up.
        searchField.addTextChangedListener(new SearchTextWatcher(this));
        contentView.setOnClickListener(new ClearSearchClickListener(this));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Size is 12 plus progress in sp: progress 8 gives 20, the size onCreate sets before any
        // change.
        contentView.setTextSize(12 + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void searchtext(View view) {
        // Enables typing in the search field; tapping the content view sets TYPE_NULL again
        // through ClearSearchClickListener.
        searchField.setInputType(InputType.TYPE_CLASS_TEXT);
    }
}
