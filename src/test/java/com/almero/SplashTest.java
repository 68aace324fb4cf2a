package com.almero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void tapShowsCopyrightThenHandsOverAtNextTick() throws Exception {
        s splash = Robolectric.buildActivity(s.class).setup().get();
        assertEquals("Copyright \u00a9 contact@mail.example",
                ((TextView) splash.findViewById(R.id.copyright1)).getText().toString());

        ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).performClick();

        // A 1000 ms limit is below the 1500 ms of silence required without a tap, so the tap must
        // shorten the wait.
        Intent next = Screens.awaitStart(splash, 1000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutTapHandsOverAfterSeventyTicks() throws Exception {
        s splash = Robolectric.buildActivity(s.class).setup().get();

        // No intent may appear within the first 1500 ms, yet one must appear within a further 5000
        // ms, by which point elapsedTicks must read exactly 70.
        assertNull(Screens.awaitStart(splash, 1500));
        Intent next = Screens.awaitStart(splash, 5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(70, splash.elapsedTicks);
    }
}
