package com.almero;

import android.os.Bundle;
import android.support.v7.a.u;

/**
 * Shows the app's name.
 */
public class About extends u {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
