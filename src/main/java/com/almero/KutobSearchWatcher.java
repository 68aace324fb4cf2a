/*
 * Searches the sr screen's displayed text on every edit of its search box. A non-blank trimmed
 * query is counted, its matches are marked through SearchTextWatcher.markMatches, and the count is
 * shown in countView. A blank query re-renders the page with showKutob.
 */
package com.almero;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;

class KutobSearchWatcher implements TextWatcher {
    final sr activity;
    KutobSearchWatcher(final sr activity) {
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

        if (!toSearch.equals("")) {
            // The heading that showKutob writes first is part of this string, so matches inside
            // the heading are counted too.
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
                // Moving on by one character counts overlapping matches, for example 2 for "aa" in
                // "aaa".
                pos = foundAt + 1;

            }
            String curText = this.activity.textView.getText().toString();
            SpannableString newText = SearchTextWatcher.markMatches(curText, toSearch);
            // Setting the rebuilt plain text drops the Html colour spans until the box is cleared.
            this.activity.textView.setText(newText);
            this.activity.countView.setText("" + count);

        } else {
            // showKutob resets the count to 0 and writes the heading and items again.
            this.activity.showKutob();
        }


    }

}
