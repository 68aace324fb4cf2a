/*
 * Explanation screen for one type number. onCreate reads the "Albani" extra, loads the matching
 * sehabe rows through DetailDatabase, and renders them with showExplanation. It then wires the
 * size slider, a search watcher and a tap listener. The watcher and listener reach back into
 * textView, countView and searchBox, and the watcher calls showExplanation again when the query is
 * cleared. Typing is off until searchtext enables it.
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

import com.almero.database.DetailDatabase;
import com.almero.model.DetailItem;

import java.util.List;

public class se extends Activity implements
        SeekBar.OnSeekBarChangeListener {

    int albaniIndex = 0;
    int typeNo = 0;
    Bundle extras;
    int searchIndex = 0;
    TextView textView;
    TextView countView;
    EditText searchBox;
    String fontPath = "fonts/majallab.ttf";
    private List items;
    private DetailDatabase dbHelper;
    private SeekBar sizeBar;

    /**
     * Rebuilds textView from items in list order and resets the count to 0. A commentary is
     * appended as plain text with a newline. Otherwise a translation is appended in cyan with
     * extra breaks, or, failing that, a body in green. An item with all three null adds nothing.
     */
    void showExplanation() {

        countView.setText("0");
        textView.setText("");
        for (int i = 0; i < items.size(); i++) {
            if (((DetailItem) items.get(i)).getCommentary() != null) {
                textView.append(((DetailItem) items.get(i)).getCommentary()
                        + "\n");
            } else {

                if (((DetailItem) items.get(i)).getTranslation() != null) {
                    textView.append(Html.fromHtml("<br><font color=\""
                            + "#3af8ff" + "\" >"
                            + ((DetailItem) items.get(i)).getTranslation()
                            + "</font><br>" + "<br><br>"));
                } else if (((DetailItem) items.get(i)).getBody() != null) {
                    textView.append(Html.fromHtml("<br><font color=\""
                            + "#00fd06" + "\" >"
                            + ((DetailItem) items.get(i)).getBody()
                            + "</font><br><br>"));
                }

            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The extras are read before super.onCreate, since only the intent is needed.
        extras = getIntent().getExtras();
        albaniIndex = extras.getInt("Albani");
        searchIndex = extras.getInt("search");
        typeNo = albaniIndex;
        // typeNo keeps the raw extra for the query, and albaniIndex becomes one less: an extra of
        // 3 gives typeNo 3 and albaniIndex 2.
        albaniIndex = albaniIndex - 1;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.explan);
        dbHelper = new DetailDatabase(this);
        textView = findViewById(R.id.textView8);
        textView.setTextSize(20);
        searchBox = this.findViewById(R.id.search);
        // The box starts with no text input. searchtext turns typing on, and a tap on the text
        // turns it off again through ExplainClickListener.
        searchBox.setInputType(InputType.TYPE_NULL);

        countView = this.findViewById(R.id.numberofsearch);
        countView.setText("0");
        getApplicationContext().getDatabasePath("tehsinkutob.sqlite");
        dbHelper.getReadableDatabase();
        // typeNo is an int, so only digits are joined into the SQL text.
        items = dbHelper.queryDetails("SELECT * FROM sehabe where typeno="
                + typeNo);
        this.showExplanation();

        sizeBar = findViewById(R.id.PRICEseekBarID);
        sizeBar.setOnSeekBarChangeListener(this);

        this.searchBox.addTextChangedListener(new ExplainSearchWatcher(this));

        this.textView.setOnClickListener(new ExplainClickListener(this));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Size is progress + 12 sp, so progress 0 gives 12 and progress 8 gives the starting size
        // of 20.
        textView.setTextSize(progress + 12);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Enables plain text input, so typed queries reach ExplainSearchWatcher.
     */
    public void searchtext(View view) {
        this.searchBox.setInputType(InputType.TYPE_CLASS_TEXT);

    }


}
