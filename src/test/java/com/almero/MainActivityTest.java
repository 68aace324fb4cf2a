/*
 * Checks under Robolectric that each tappable view on the main screen starts the expected intent,
 * and that the about screen shows the application label. Taps are recorded rather than launched.
 * Each call to tap clicks one view and then takes the next intent the shadow recorded, so each
 * step reads the intent that its own click started.
 */
package com.almero;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Gives null when the click started nothing, so a later getComponent or getAction call throws
     * and fails the test.
     */
    private static Intent tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachControlStartsItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        int[] sections = {R.id.tehawi, R.id.serhati, R.id.digelsehaba, R.id.mrovedilshad};
        for (int i = 0; i < sections.length; i++) {
            Intent list = tap(main, sections[i]);
            assertEquals(fehresakteba.class.getName(), list.getComponent().getClassName());
            // Each section label passes its 1-based index under the Albani extra, so tehawi must
            // give 1. The default of 0 makes a missing extra fail.
            assertEquals(i + 1, list.getIntExtra("Albani", 0));
        }
        assertEquals(About.class.getName(), tap(main, R.id.derbare).getComponent().getClassName());

        Intent facebook = tap(main, R.id.facebook);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/soran.hawre", facebook.getDataString());
        Intent store = tap(main, R.id.playstore);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=soran%20hawre&c=apps", store.getDataString());

        // Sharing wraps the send intent in a chooser, so the inner ACTION_SEND intent is taken
        // from EXTRA_INTENT before its text is checked.
        Intent chooser = tap(main, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the activity's appTitle field, then a colon, a line break and the
        // store link.
        assertEquals(main.appTitle + ":\nhttps://play.google.com/store/apps/details?id=com.kaweazad",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsAppName() {
        Activity about = Robolectric.buildActivity(About.class).setup().get();
        // android.R.id.content is the frame that holds the layout set by setContentView, so child
        // 0 is the about layout's root, which is expected to be a TextView.
        ViewGroup content = about.findViewById(android.R.id.content);
        assertEquals(about.getApplicationInfo().loadLabel(about.getPackageManager()).toString(),
                ((TextView) content.getChildAt(0)).getText().toString());
    }
}
