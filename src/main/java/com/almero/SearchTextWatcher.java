package com.almero;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Highlights every occurrence of the search text in the owner's content and shows how many matches
 * there are; empty input restores the full content.
 */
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
        String filterText = owner.searchField.getText().toString().trim();

        if (!filterText.equals("")) {
            String originalText = owner.contentView.getText().toString();
            int foundAt = originalText.indexOf(filterText, 0);
            int searchPosition = 0;
            int counter = 0;

            // Counts overlapping matches: the search resumes one character past each hit, so "aa"
            // in "aaa" counts 2.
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
            // Pattern.quote and quoteReplacement make the input match and be inserted literally,
            // so regex characters like "." or "$" are not treated as syntax.
            String afterText = beforeText.replaceAll(Pattern.quote(owner.searchField.getText().toString()), Matcher.quoteReplacement("<font color='red'>" + owner.searchField.getText() + "</font>"));
            owner.contentView.setText(Html.fromHtml(afterText));
            owner.counterView.setText("" + counter);
        } else{
            // Whitespace-only or empty input rebuilds the unhighlighted text and resets the
            // counter to "0".
            owner.renderContent();
        }
    }
}
