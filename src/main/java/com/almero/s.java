package com.almero;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class s extends Activity {
	/**
	 * Sets how long each tick lasts: tickMultiplier × 43 ms.
	 */
	int tickMultiplier = 1;
	/**
	 * Set to 1 by splash(), which makes the SplashThread move on to MainActivity on its next tick.
	 */
	int splashDone = 0;
	int elapsedTicks = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nvej);
		TextView dbText = findViewById(R.id.copyright1);
		dbText.setText("Copyright \u00a9"+ " contact@mail.example");
		new SplashThread(this).start();

	}
	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	/**
	 * Only sets the flag. The thread notices it within one tick of about 43 ms and starts
	 * MainActivity.
	 */
	public void splash(View view) {
			splashDone = 1;
	}

}
