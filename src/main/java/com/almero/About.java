/*
 * Activity that only inflates the about layout once the framework has created it.
 */
package com.almero;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name.
 */
public class About extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
