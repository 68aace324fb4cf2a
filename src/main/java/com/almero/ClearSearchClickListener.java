/*
 * Turns the search field of a dilshad screen back to TYPE_NULL whenever its content view is
 * tapped.
 */
package com.almero;

import android.text.InputType;
import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    /**
     * Screen holding searchField; its searchtext method is what enables typing again.
     */
    final dilshad owner;

    ClearSearchClickListener(dilshad dilshadAlquds) {
        owner = dilshadAlquds;
    }

    @Override
    public void onClick(View v) {
        // disable text input on the search field
        owner.searchField.setInputType(InputType.TYPE_NULL);
    }
}
