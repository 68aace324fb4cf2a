/*
 * Handles each edit of the se screen's search box. A non-blank query is counted in the text the
 * screen currently shows. Every match is marked with SearchTextWatcher.markMatches, and the count
 * goes into countView. A blank query rebuilds the normal view through showExplanation. The watcher
 * reads and writes se's searchBox, textView and countView fields directly, so those fields must be
 * set before it is attached.
 */
package com.almero;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;

class ExplainSearchWatcher implements TextWatcher {
    final se activity;
    ExplainSearchWatcher(final se activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String toSearch = this.activity.searchBox.getText().toString()
                .trim();
        int pos = 0;

        // Whitespace-only input trims to empty, so it restores the text just as clearing the box
        // does.
        if (!toSearch.equals("")) {
            // The searched text is whatever textView shows now, including marks from an earlier
            // query, read back as a plain string.
            String str = this.activity.textView.getText().toString();
            int foundAt = str.indexOf(toSearch, 0);
            int count = 0;

            // Count the occurrences of the search text
            while (pos < str.length() && foundAt != -1) {
                foundAt = str.indexOf(toSearch, pos);
                if (foundAt != -1) {
                    ++count;
                } else {
                    break;
                }
                // Moving on by one character instead of by the query length counts overlapping
                // matches: "aa" in "aaa" is found at 0 and 1, giving 2.
                pos = foundAt + 1;

            }
            String curText = this.activity.textView.getText().toString();
            SpannableString newText = SearchTextWatcher.markMatches(curText, toSearch);
            // The text is rebuilt from plain text, so the colours set by showExplanation are lost
            // until the box is cleared.
            this.activity.textView.setText(newText);
            this.activity.countView.setText("" + count);

        } else {
            // Rebuilding from the stored items also puts countView back to 0.
            this.activity.showExplanation();
        }


    }

}
