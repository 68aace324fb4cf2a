package com.almero;

import android.content.Intent;

/**
 * Polls the splash activity until the user taps it or 70 ticks have passed, then opens
 * MainActivity.
 */
class SplashThread extends Thread {

    final s activity;

    SplashThread(final s activity) {
        this.activity = activity;
    }

	@Override
	public void run() {
		try {
			// With tickMultiplier at 1, each tick waits 43 ms, so the timeout comes after about 3 s.
			sleep( this.activity.tickMultiplier * 43);
			this.activity.elapsedTicks++;
			if (this.activity.splashDone == 1
			|| this.activity.elapsedTicks == 70) {
			
				Intent i = new Intent(this.activity.getBaseContext(),
				      MainActivity.class);
			
				this.activity.startActivity(i);
				this.activity.finish();
			} else
				run();
			} catch (Exception e) {
			}
	}
}
