/*
 * Text screen for one type number. onCreate reads the "Albani" extra, loads the tehawi rows with
 * that typeno through NameDatabase, and renders them with showTehawi. showTehawi chooses its
 * heading by typeNo. The size slider, TehawiSearchWatcher and TehawiClickListener work on the same
 * textView, countView and searchBox fields. The watcher re-renders through showTehawi when its
 * query is cleared.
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

import com.almero.database.NameDatabase;
import com.almero.model.NameItem;

import java.util.List;

public class t extends Activity implements
        SeekBar.OnSeekBarChangeListener {

    int albaniIndex = 0;
    int typeNo = 0;
    Bundle extras;
    int searchIndex = 0;
    TextView textView;
    TextView countView;
    EditText searchBox;
    private List items;
    private NameDatabase dbHelper;
    private SeekBar sizeBar;

    /**
     * Resets the count, sets a cyan heading, then appends each item in list order: its heading in
     * light blue between breaks, then its body followed by two newlines.
     */
    void showTehawi() {

        countView.setText("0");

        // typeNo is 0 only when the "Albani" extra is 0 or absent, since getInt defaults to 0.
        if (typeNo == 0) {
            textView.setText(Html
                    .fromHtml("<br><font color=\"" + "#3af8ff" + "\" >"
                            + "\u067e\u06ce\u0634\u0647\u200c\u0643\u06cc" + "</font><br><br>"));
        } else {
            textView.setText(Html
                    .fromHtml("<br><font color=\"" + "#3af8ff" + "\" >"
                            + "\u0634\u0631\u06c6\u06a4\u0647\u200c\u0643\u0631\u0646\u0627\u0639\u0647\u200c\u0642\u06cc\u062f\u0627 \u0637\u0647\u200c\u062d\u0627\u0648\u0649" + "</font><br><br>"));
        }

        for (int i = 0; i < items.size(); i++) {

            textView.append(Html.fromHtml("<br><font color=\""
                    + "#cbdefc" + "\" >"
                    + ((NameItem) items.get(i)).getHeading()
                    + "</font><br><br>"));
            textView.append(((NameItem) items.get(i)).getBody() + "\n\n");

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        extras = getIntent().getExtras();
        albaniIndex = extras.getInt("Albani");
        searchIndex = extras.getInt("search");
        typeNo = albaniIndex;
        // typeNo keeps the raw extra, used both in the query and for showTehawi's heading.
        // albaniIndex holds it minus one.
        albaniIndex = albaniIndex - 1;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.explan);
        dbHelper = new NameDatabase(this);
        textView = findViewById(R.id.textView8);
        textView.setTextSize(20);
        searchBox = this.findViewById(R.id.search);
        searchBox.setInputType(InputType.TYPE_NULL);

        countView = this.findViewById(R.id.numberofsearch);

        getApplicationContext().getDatabasePath("tehsinkutob.sqlite");
        dbHelper.getReadableDatabase();

        // typeNo is an int, so only digits are joined into the SQL text.
        items = dbHelper.queryNames("SELECT * FROM tehawi where typeno="
                + typeNo);

        this.showTehawi();

        sizeBar = findViewById(R.id.PRICEseekBarID);
        sizeBar.setOnSeekBarChangeListener(this);

        this.searchBox.addTextChangedListener(new TehawiSearchWatcher(this));

        this.textView.setOnClickListener(new TehawiClickListener(this));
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
     * Enables plain text input, so typed queries reach TehawiSearchWatcher.
     */
    public void searchtext(View view) {
        this.searchBox.setInputType(InputType.TYPE_CLASS_TEXT);

    }


}
