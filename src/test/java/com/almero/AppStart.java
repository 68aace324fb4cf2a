package com.almero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does, with Robolectric as the host: the launcher activity first, then
 * each screen from the intent that the one before starts, when a user taps as noted. Prints what
 * each screen shows and saves it as target/NAME.png. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.almero");
        Activity splash = show("1-splash", launch);
        // The splash starts the main screen from another thread, so its intent is polled for up to
        // ten seconds.
        Activity main = show("2-main", Screens.awaitStart(splash, 10000));
        int[] sections = {R.id.tehawi, R.id.serhati, R.id.digelsehaba, R.id.mrovedilshad};
        for (int i = 0; i < sections.length; i++) {
            // The user taps a section, then its first row, then the search button, types a word and
            // moves the seek bar.
            main.findViewById(sections[i]).performClick();
            Activity list = show("3-section" + (i + 1), shadowOf(main).getNextStartedActivity());
            Activity screen = show("4-section" + (i + 1) + "-row1", Screens.tapRow((fehresakteba) list, 0));
            EditText search = screen.findViewById(R.id.search);
            ((ViewGroup) search.getParent()).getChildAt(2).performClick();
            search.setText("placeholder");
            ((SeekBar) screen.findViewById(R.id.PRICEseekBarID)).setProgress(4);
            print("5-section" + (i + 1) + "-search", screen);
        }
        main.findViewById(R.id.derbare).performClick();
        show("6-about", shadowOf(main).getNextStartedActivity());
    }

    private static Activity show(String name, Intent intent) throws Exception {
        Activity activity = Screens.start(intent);
        print(name, activity);
        return activity;
    }

    private static void print(String name, Activity activity) throws Exception {
        // Runs posted work first, so the print and the picture show the settled screen.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName());
        printTexts(root);
        // createBitmap throws on a zero width or height, so the window must be laid out by now.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, as under Maven; a second run overwrites each
        // picture.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // Hidden views print nothing, and an EditText is a TextView, so typed text prints too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", "\n  "));
        } else if (view instanceof ViewGroup) {
            // Only ViewGroups are walked; a TextView's own children, if any, are not.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
