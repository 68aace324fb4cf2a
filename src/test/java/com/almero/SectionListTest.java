/*
 * Checks the section list screen that each main-screen label opens. It covers how many index rows
 * each section loads, with their first and last headings, and the extras a row tap sends. It also
 * checks that a database file already installed under another version number does not keep the
 * expected rows from showing.
 */
package com.almero;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.almero.model.IndexItem;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SectionListTest {

    private static ListAdapter rows(fehresakteba list) {
        return ((ListView) list.findViewById(R.id.listview_fehrest)).getAdapter();
    }

    /**
     * The adapter's items are expected to be IndexItem objects, so any other type fails at this
     * cast.
     */
    private static String heading(ListAdapter rows, int position) {
        return ((IndexItem) rows.getItem(position)).getHeading();
    }

    @Test
    public void eachSectionListsItsRowsFromItsOwnColumn() throws Exception {
        String[] names = {"Tehawi", "Serhati", "Sehabe", "Dilshad"};
        // Row counts for sections 1 to 4. Headings run from "Name 1" to "Name count", so Serhati
        // ends at "Serhati 29".
        int[] limits = {2, 29, 18, 11};
        for (int section = 1; section <= 4; section++) {
            ListAdapter rows = rows(Screens.section(section));
            int count = limits[section - 1];
            assertEquals(count, rows.getCount());
            assertEquals(names[section - 1] + " 1", heading(rows, 0));
            assertEquals(names[section - 1] + " " + count, heading(rows, count - 1));
        }
    }

    @Test
    public void tapOnRowOpensItsSectionsScreen() throws Exception {
        Class<?>[] screens = {t.class, sr.class, se.class, dilshad.class};
        // The expected search extra for each section does not follow the section number: section 2
        // sends 1.
        int[] searches = {2, 1, 3, 4};
        for (int section = 1; section <= 4; section++) {
            Intent opened = Screens.tapRow(Screens.section(section), 1);
            assertEquals(screens[section - 1].getName(), opened.getComponent().getClassName());
            // Defaults of -1 make a missing extra fail rather than match.
            assertEquals(1, opened.getIntExtra("Albani", -1));
            assertEquals(searches[section - 1], opened.getIntExtra("search", -1));
        }
    }

    @Test
    public void installedCopyOfAnotherVersionIsReplaced() throws Exception {
        // Plants a stale copy at the path the app opens: a serhatifehrest table with one 'old'
        // row, stamped as version 3.
        File installed = RuntimeEnvironment.getApplication().getDatabasePath("tehsinkutob.sqlite");
        installed.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(installed, null);
        old.execSQL("CREATE TABLE serhatifehrest (id INTEGER, a TEXT, b TEXT, c TEXT, d TEXT)");
        old.execSQL("INSERT INTO serhatifehrest VALUES (1, 'old', 'old', 'old', 'old')");
        old.setVersion(3);
        old.close();

        // Opening section 1 must still list the two Tehawi rows and not the planted table's
        // contents.
        ListAdapter rows = rows(Screens.section(1));

        assertEquals(2, rows.getCount());
        assertEquals("Tehawi 1", heading(rows, 0));
    }
}
