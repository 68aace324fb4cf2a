/*
 * A tap on the sr screen's text sets its search box back to InputType.TYPE_NULL, reversing the
 * text input that searchtext turns on.
 */
package com.almero;

import android.text.InputType;
import android.view.View;

class KutobClickListener implements View.OnClickListener {

    final sr activity;

    KutobClickListener(final sr activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.searchBox.setInputType(InputType.TYPE_NULL);

    }

}
