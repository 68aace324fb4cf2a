/*
 * Runs the home screen: onCreate loads the layout, looks up four buttons, applies a font asset to
 * one of them and starts a slide-in animation, which onResume repeats each time the screen returns
 * to the foreground. Four section handlers each open fehresakteba with an int extra "Albani" from
 * 1 to 4, the same range SectionItemClickListener dispatches on. The other handlers open the About
 * screen, two web pages or a share chooser. Every handler is a public void method taking a View,
 * the form Android requires for a layout onClick attribute.
 */
package com.almero;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends Activity {
    /**
     * Buttons are assigned in onCreate; startEntryAnimations dereferences all four, so it must not
     * run before they are set.
     */
    Button derbareButton;
    Button facebookButton;
    Button shareButton;
    Button playstoreButton;
    Typeface typeface;
    String fontPath = "fonts/abdevro.ttf";
    /**
     * Placed at the start of the shared text in sharebutton, followed by a colon and a newline.
     */
    String appTitle = "\u067e\u0647\u200c\u0695\u062a\u0648\u0643\u06ce\u0646 \u0643\u0627\u0648\u0647 \u0626\u0627\u0632\u0627\u062f";
    String introText = "\u0626\u0647\u200c\u067e\u06ce\u0646 \u0643\u0648\u0631\u062f\u06cc \u0628\u0648 \u0626\u0647\u200c\u0646\u062f\u0631\u0648\u06cc\u062f\u0627:";
    /**
     * Package id appended to the store details address in the shared text.
     */
    String packageName = "com.kaweazad";

    /**
     * Builds a FlipAnimation between the given angles that lasts 500 ms, speeds up as it runs and
     * keeps its final frame through fillAfter; an AnimationEndListener receives this activity and
     * the position.
     */
    private FlipAnimation createRotateAnimation(final int position,
                                                final float from, final float to) {
        final FlipAnimation rotation = new FlipAnimation(from, to, 100, 100,
                310, true);
        rotation.setDuration(500);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new AnimationEndListener(this,position));
        return rotation;
    }

    /**
     * Opens the About activity with an explicit intent and no extras.
     */
    public void aboutbutton(View view) {

        startActivity(new Intent(this, About.class));

    }

    /**
     * Opens fehresakteba with Albani 3; tehawi, serhati and dilshad differ only in passing 1, 2
     * and 4.
     */
    public void digelsehabiyan(View view) {
        Intent intent = new Intent(MainActivity.this,
                fehresakteba.class);
        Bundle extras = new Bundle();
        extras.putInt("Albani", 3);
        intent.putExtras(extras);
        startActivity(intent);
    }

    public void dilshad(View view) {
        Intent intent = new Intent(MainActivity.this,
                fehresakteba.class);
        Bundle extras = new Bundle();
        extras.putInt("Albani", 4);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * ACTION_VIEW on a web address lets the system pick the handler; if none is installed,
     * startActivity throws ActivityNotFoundException.
     */
    public void facebook(View view) {

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/soran.hawre")));

    }


    /**
     * Slides four text views and four buttons down into place over 2000 ms, all driven by one
     * shared TranslateAnimation instance.
     */
    void startEntryAnimations() {
        AnimationSet set = new AnimationSet(true);

        Animation fadeAnimation
                = new AlphaAnimation(0.0f, 1.0f);

        set.addAnimation(fadeAnimation);
        set.addAnimation(createRotateAnimation(0, 0, 360));
        fadeAnimation.setBackgroundColor(0xeeeeee);
        // RELATIVE_TO_SELF with fromY -1.0 offsets each view upward by its own height, so a 48 px
        // tall button starts 48 px above its resting spot and ends at offset 0.
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        final TextView textView = findViewById(R.id.tehawi);
        final TextView serhatiView = findViewById(R.id.serhati);
        final TextView mrovedilshadView = findViewById(R.id.mrovedilshad);
        final TextView digelsehabaView = findViewById(R.id.digelsehaba);
        anim.setDuration(2000);
        // setAnimation attaches rather than calling startAnimation; with no explicit start time
        // the animation begins on the view's next drawn frame.
        textView.setAnimation(anim);
        serhatiView.setAnimation(anim);
        digelsehabaView.setAnimation(anim);
        mrovedilshadView.setAnimation(anim);
        derbareButton.setAnimation(anim);
        facebookButton.setAnimation(anim);
        shareButton.setAnimation(anim);
        playstoreButton.setAnimation(anim);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they return null.
        setContentView(R.layout.activity_main);
        derbareButton = findViewById(R.id.derbare);
        facebookButton = findViewById(R.id.facebook);
        shareButton = findViewById(R.id.share);
        playstoreButton = findViewById(R.id.playstore);
        // Only derbareButton receives the loaded typeface; every other view keeps its layout font.
        typeface = Typeface.createFromAsset(getAssets(), fontPath);
        derbareButton.setTypeface(typeface);
        // First run of the entry animation; onResume always follows onCreate, so it runs again
        // straight after.
        startEntryAnimations();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the slide-in on every return to the foreground, such as coming back from a
        // section screen.
        startEntryAnimations();
    }

    public void playstore(View view) {

        // Opens a store search results page for a fixed query; like facebook, it throws if nothing
        // can handle the address.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/search?q=soran%20hawre&c=apps")));

    }

    public void serhati(View view) {
        Intent intent = new Intent(MainActivity.this,
                fehresakteba.class);
        Bundle extras = new Bundle();
        extras.putInt("Albani", 2);
        intent.putExtras(extras);
        startActivity(intent);

    }

    public void sharebutton(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Text is appTitle, a colon, a newline, then the store details address with packageName as
        // its id query parameter.
        sendIntent.putExtra(Intent.EXTRA_TEXT, appTitle + ":\n" + "https://play.google.com/store/apps/details?id=" + packageName);
        // createChooser shows the app picker on every share instead of using a remembered default.
        startActivity(Intent.createChooser(sendIntent, "\u0695\u06ce\u0643\u0627 \u0628\u0647\u200c\u0634\u062f\u0627\u0631\u06cc\u0643\u0631\u0646\u06ce \u0698\u06ce\u0628\u06af\u0631\u0647:"));
    }

    /**
     * Opens fehresakteba with Albani 1, the lowest of the four section values.
     */
    public void tehawi(View view) {
        Intent intent = new Intent(MainActivity.this,
                fehresakteba.class);
        Bundle extras = new Bundle();
        extras.putInt("Albani", 1);
        intent.putExtras(extras);
        startActivity(intent);
    }
}
