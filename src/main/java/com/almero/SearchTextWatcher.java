/*
 * Filters a dilshad screen's text as its search field changes: a non-empty trimmed query is
 * counted, coloured red and its count shown, while an empty one redraws the plain content through
 * renderContent. Only afterTextChanged acts; the other two callbacks are empty.
 */
package com.almero;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

class SearchTextWatcher implements TextWatcher {
    final dilshad owner;

    SearchTextWatcher(dilshad dilshadAlquds) {
        this.owner = dilshadAlquds;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field directly instead of s; trim makes a query of only spaces count as empty.
        String filterText = owner.searchField.getText().toString().trim();

        if (!filterText.equals("")) {
            String originalText = owner.contentView.getText().toString();
            int foundAt = originalText.indexOf(filterText, 0);
            int searchPosition = 0;
            int counter = 0;

            // Each pass restarts one character past the last hit, so overlapping matches are
            // counted: "aa" in "aaa" gives 2.
            while (searchPosition < originalText.length() && foundAt != -1) {
                foundAt = originalText.indexOf(filterText, searchPosition);
                if (foundAt != -1) {
                    searchPosition = foundAt + 1;
                    counter = counter + 1;
                } else{
                    // keyword not found, stop iteration
                    break;
                }
            }

            String beforeText = owner.contentView.getText().toString();
            SpannableString afterText = markMatches(beforeText, filterText);
            // Replaces the content with a spanned copy; clearing the query later calls
            // renderContent to restore the plain version.
            owner.contentView.setText(afterText);
            owner.counterView.setText("" + counter);
        } else{
            owner.renderContent();
        }
    }

    /**
     * The text with each match of search, found left to right without overlap, coloured red.
     * indexOf matches search literally, so regex characters like "." or "$" are not syntax.
     */
    static SpannableString markMatches(String text, String search) {
        SpannableString marked = new SpannableString(text);
        // Each next search starts at the end of the previous match, so "aa" in "aaaa" is marked at
        // 0 and 2.
        for (int at = text.indexOf(search); at != -1;
                at = text.indexOf(search, at + search.length())) {
            marked.setSpan(new ForegroundColorSpan(Color.RED), at, at + search.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return marked;
    }
}
