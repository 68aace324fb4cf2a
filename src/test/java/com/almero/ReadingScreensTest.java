/*
 * Opens each of the four sections' reading screens through the real main screen and section list,
 * then checks what the textView8 view shows. The checks cover which heading appears for a row
 * position, which field of each row is shown, and the colour each run of text carries. The last
 * test drives the screen's controls: the search field's input-type toggle, live match counting and
 * highlighting, and text sizing by the seek bar.
 */
package com.almero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

    /**
     * toString drops any colour spans, so only the plain characters are compared.
     */
    private static String text(Activity screen) {
        return ((TextView) screen.findViewById(R.id.textView8)).getText().toString();
    }

    /** The colour of the text at snippet, or 0 where it has none of its own. */
    private static int colourOf(Activity screen, String snippet) {
        CharSequence text = ((TextView) screen.findViewById(R.id.textView8)).getText();
        int at = text.toString().indexOf(snippet);
        // A missing snippet fails here, with the snippet as the message, so a 0 result always
        // means uncoloured and never absent.
        assertTrue(snippet, at >= 0);
        // Text set as a plain String carries no spans, so it counts as uncoloured.
        if (!(text instanceof Spanned)) {
            return 0;
        }
        // Only spans that cover the snippet's first character are read. Where several overlap, the
        // last one returned is taken. The alpha byte is masked off so that tests compare RGB
        // values such as 0xcbdefc.
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(at, at + 1, ForegroundColorSpan.class);
        return spans.length == 0 ? 0 : spans[spans.length - 1].getForegroundColor() & 0xffffff;
    }

    @Test
    public void tehawiShowsHeadingByPositionAndItsRows() throws Exception {
        Activity first = Screens.row(1, 0);
        assertTrue(text(first).contains("\u067e\u06ce\u0634\u0647\u200c\u0643\u06cc"));
        // The screen for position 0 holds more than one heading. The second is coloured 0xcbdefc,
        // while row text has no colour of its own.
        assertEquals(0xcbdefc, colourOf(first, "Tehawi 1, heading 2"));
        assertEquals(0, colourOf(first, "Tehawi 1, row 2: placeholder text."));

        String second = text(Screens.row(1, 1));
        assertTrue(second.contains("\u0637\u0647\u200c\u062d\u0627\u0648\u0649"));
        assertTrue(second.contains("Tehawi 2, row 1: placeholder text."));
        // Position 1 must show only its own rows, so no text labelled Tehawi 1 may appear.
        assertFalse(second.contains("Tehawi 1"));
    }

    @Test
    public void serhatiHeadingChangesAfterPositionTen() throws Exception {
        // Positions 10 and 11 lie on either side of the point where the Serhati heading text
        // changes.
        assertTrue(text(Screens.row(2, 10)).contains("\u0628\u0627\u0634\u062a\u0631\u06cc\u0646"));
        assertTrue(text(Screens.row(2, 11)).contains("\u067e\u06ce\u063a\u0647\u200c\u0645\u0628\u0647\u200c\u0631\u0649"));
    }

    @Test
    public void serhatiAndSehabePreferCommentaryThenTranslationThenBody() throws Exception {
        String[] names = {"Serhati", "Sehabe"};
        for (int section = 2; section <= 3; section++) {
            Activity screen = Screens.row(section, 0);
            String name = names[section - 2];
            String shown = text(screen);
            // Each row shows only one field, chosen in order. Row 1 has a commentary, so it is
            // shown uncoloured and its translation is hidden. Row 2 falls back to its translation
            // in 0x3af8ff and hides its body. Row 3 falls back to its body in 0x00fd06.
            assertEquals(0, colourOf(screen, name + " 1, row 1: placeholder commentary."));
            assertEquals(0x3af8ff, colourOf(screen, name + " 1, row 2: placeholder translation."));
            assertEquals(0x00fd06, colourOf(screen, name + " 1, row 3: placeholder body."));
            assertFalse(shown.contains("row 1: placeholder translation"));
            assertFalse(shown.contains("row 2: placeholder body"));
        }
    }

    @Test
    public void dilshadHeadingsAndAlternatingRows() throws Exception {
        Activity first = Screens.row(4, 0);
        assertTrue(text(first).contains("\u0648\u0647\u200c\u0631\u06af\u06ce\u0631\u0627\u0646"));
        // Dilshad rows alternate colours: rows 1 and 3 keep the default, while row 2 takes
        // 0xcbdefc.
        assertEquals(0, colourOf(first, "Dilshad 1, row 1"));
        assertEquals(0xcbdefc, colourOf(first, "Dilshad 1, row 2"));
        assertEquals(0, colourOf(first, "Dilshad 1, row 3"));

        // The heading is chosen by position, so positions 0, 10 and 4 are each expected to show a
        // different one.
        assertTrue(text(Screens.row(4, 10)).contains("\u067e\u0627\u0634\u06af\u06c6\u062a\u0646"));
        assertTrue(text(Screens.row(4, 4)).contains("\u0686\u0627\u0648\u0627 \u062f\u06ce"));
    }

    @Test
    public void searchCountsAndClearsInputTypeSwitchesAndSeekBarSizesText() throws Exception {
        // Expected count of the word placeholder on the row-0 screen of sections 1 to 4, in that
        // order.
        int[] matches = {2, 3, 3, 4};
        for (int section = 1; section <= 4; section++) {
            Activity screen = Screens.row(section, 0);
            EditText search = screen.findViewById(R.id.search);
            TextView count = screen.findViewById(R.id.numberofsearch);
            TextView content = screen.findViewById(R.id.textView8);
            String before = content.getText().toString();

            // The field starts at TYPE_NULL. Tapping the search button switches it to
            // TYPE_CLASS_TEXT, and tapping the content switches it back.
            assertEquals(InputType.TYPE_NULL, search.getInputType());
            // The button wired to searchtext stands beside the count.
            ((ViewGroup) search.getParent()).getChildAt(2).performClick();
            assertEquals(InputType.TYPE_CLASS_TEXT, search.getInputType());
            content.performClick();
            assertEquals(InputType.TYPE_NULL, search.getInputType());

            // Setting the text runs the search at once, with no button press. The count shows the
            // number of matches and each match is coloured 0xff0000.
            search.setText("placeholder");
            assertEquals(String.valueOf(matches[section - 1]), count.getText().toString());
            assertEquals(0xff0000, colourOf(screen, "placeholder"));
            // Marking the matches keeps the text as it was, line breaks included.
            assertEquals(before, content.getText().toString());
            search.setText("");
            // Clearing the field resets the count to 0 and leaves the text unchanged.
            assertEquals("0", count.getText().toString());
            assertEquals(before, content.getText().toString());

            ((SeekBar) screen.findViewById(R.id.PRICEseekBarID)).setProgress(4);
            // Seek-bar progress 4 must size the content text to 16, compared within 0.01.
            assertEquals(16f, content.getTextSize(), 0.01f);
        }
    }
}
