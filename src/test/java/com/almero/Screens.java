package com.almero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;

/**
 * Starts screens as Android does: from an intent's component, or from the main screen's section
 * list and a tap on one of its rows.
 */
final class Screens {

    private Screens() {
    }

    static Activity start(Intent intent) throws Exception {
        // The named class must extend Activity, or asSubclass throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent that activity starts from another thread within millis, or null. */
    static Intent awaitStart(Activity activity, long millis) throws InterruptedException {
        Intent next = null;
        // Polls every 20 ms: with millis 1000 that is at most 50 polls, after which null is
        // returned.
        for (long waited = 0; waited < millis && next == null; waited += 20) {
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** The section list that a tap on the main screen's label for section albani (1 to 4) opens. */
    static fehresakteba section(int albani) throws Exception {
        int[] labels = {R.id.tehawi, R.id.serhati, R.id.digelsehaba, R.id.mrovedilshad};
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An albani outside 1 to 4 throws ArrayIndexOutOfBoundsException.
        main.findViewById(labels[albani - 1]).performClick();
        return (fehresakteba) start(shadowOf(main).getNextStartedActivity());
    }

    static Intent tapRow(fehresakteba list, int position) {
        // Positions count from 0, so the first row on screen is position 0.
        shadowOf((ListView) list.findViewById(R.id.listview_fehrest)).performItemClick(position);
        return shadowOf(list).getNextStartedActivity();
    }

    static Activity row(int albani, int position) throws Exception {
        return start(tapRow(section(albani), position));
    }
}
