/*
 * Shows an index list read from the bundled tehsinkutob.sqlite database. onCreate first makes sure
 * the installed copy exists with the user_version that dbVersion holds. A copy with any other
 * version is deleted, and the asset is copied in again with copyDatabase. The activity then
 * queries the index with the "Albani" extra, fills a FehrestAdapter, and gives the rows a
 * staggered flip animation built by buildRotation. Row taps go to SectionItemClickListener.
 */
package com.almero;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.Toast;

import com.almero.adapter.FehrestAdapter;
import com.almero.database.IndexDatabase;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class fehresakteba extends Activity {

    private ListView listView;
    private FehrestAdapter adapter;
    private List items;
    private IndexDatabase dbHelper;
    String fontPath = "fonts/majallab.ttf";
    String fontPathCopy = "fonts/majallab.ttf";
    /**
     * Compared with the installed file's SQLite user_version; any other value makes onCreate
     * delete and recopy the database.
     */
    int dbVersion = 0;
    int albaniIndex = 0;
    Intent intent;
    Bundle extras;

    /**
     * The numeric arguments go to FlipAnimation as they stand. The flip runs for 250 ms, speeds up
     * as it goes, keeps its final state through setFillAfter, and passes pos to an
     * AnimationEndListener when it ends.
     */
    private FlipAnimation buildRotation(final int pos, final float fromDegrees, final float toDegrees) {

        final FlipAnimation rotation = new FlipAnimation(fromDegrees, toDegrees,
                100.0f, 100.0f, 310.0f, true);
        rotation.setDuration(250);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new AnimationEndListener(fehresakteba.this, pos));

        return rotation;
    }

    // Copies the bundled database from the assets into the app's database folder
    private boolean copyDatabase(Context context) {
        // The target is the app's database path for tehsinkutob.sqlite, the same path that
        // onCreate checks and deletes.
        String outFileName = context.getDatabasePath("tehsinkutob.sqlite").getPath();
        try (InputStream inputStream = context.getAssets().open("tehsinkutob.sqlite");
             OutputStream outputStream = new FileOutputStream(outFileName)) {
            byte[] buff = new byte[1024];
            int length = 0;
            // Bytes are copied in 1 KB chunks until read returns -1 at the end of the asset.
            // try-with-resources closes both streams on success and on failure.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }

            outputStream.flush();
            Log.w("MainActivity", "DB copied");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception during open, read or write lands here. It prints the stack trace and
        // reports failure, and onCreate then shows a toast.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fehresakteba);
        extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when "Albani" is absent, so 0 then reaches queryIndex.
        albaniIndex = extras.getInt("Albani");
        listView = findViewById(R.id.listview_fehrest);

        dbHelper = new IndexDatabase(this);
        // An installed copy with another version is removed so that it gets copied again
        if (getApplicationContext().getDatabasePath("tehsinkutob.sqlite").exists()) {

            // The file is opened read-only just to read its user_version. It is closed before it
            // may be deleted.
            SQLiteDatabase checkDB = SQLiteDatabase.openDatabase(getDatabasePath("tehsinkutob.sqlite").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            int installedVersion = checkDB.getVersion();
            checkDB.close();
            if(installedVersion != dbVersion){
            deleteDatabase(getDatabasePath("tehsinkutob.sqlite").getPath());
            }

        }
        // This is rechecked after the possible delete, so it catches both a first run and an
        // outdated copy.
        if (!getApplicationContext().getDatabasePath("tehsinkutob.sqlite").exists()) {
            // The helper opens its database before the asset is written to the path.
            dbHelper.getReadableDatabase();
            boolean hasDbLoaded = copyDatabase(this);
            if (!hasDbLoaded) {

                Toast.makeText(this, "\u0628 \u062f\u0631\u0648\u0633\u062a\u0649 \u0646\u0647\u200c\u0647\u0627\u062a\u0647\u200c \u062f\u0627\u0645\u0647\u200c\u0632\u0631\u0627\u0646\u062f\u0646!! \u060c \u062f\u0648\u0648\u0628\u0627\u0631\u0647\u200c \u0628 \u062f\u0627\u0645\u0647\u200c\u0632\u0631\u06cc\u0646\u0647\u200c.", Toast.LENGTH_SHORT).show();
                // If the copy failed, onCreate returns before any query, so the list stays without
                // an adapter.
                return;
            }

        }

        // queryIndex receives the raw SQL and albaniIndex, and the list it returns backs the
        // adapter.
        items = dbHelper.queryIndex("select * from serhatifehrest",albaniIndex);

        adapter = new FehrestAdapter(this, items);
        listView.setAdapter(adapter);

        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);

        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(100);

        // buildRotation's 0 to 360 degree flip is the only animation in the set, so it is what
        // every row plays.
        set.addAnimation(buildRotation(0, 0, 360));

        LayoutAnimationController controller =
                new LayoutAnimationController(set, 0.5f);
        // setDelay(1) overrides the 0.5 passed above, so each row starts one full duration, 250
        // ms, after the one before it.
        controller.setDelay(1);
        listView.setLayoutAnimation(controller);
        listView.setOnItemClickListener(new SectionItemClickListener(this));
    }

}
