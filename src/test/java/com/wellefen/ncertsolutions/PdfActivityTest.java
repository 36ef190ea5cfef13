/*
 * Runs the local PDF reader under Robolectric against a small PDF that the tests write into the
 * app's files directory. Each test opens the file through an intent carrying its path and a title.
 * It then idles the main looper so loading can finish, and works the toolbar menu, the bookmark
 * list, the colour chips or the back button. Several tests destroy the activity and open the same
 * file again, so they check what the reader keeps for the file across launches: the current page,
 * the bookmarks and a remembered colour mode. The missing-file test opens a sibling path that is
 * never written.
 */
package com.wellefen.ncertsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.chip.Chip;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {
    /**
     * One path shared by every test; writePdf replaces its contents, so each test that calls it
     * starts from the same three pages.
     */
    private final File pdf = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "ch1.pdf");

    /** A three-page PDF: catalog, page tree, three page objects, cross-reference table. */
    private void writePdf() throws Exception {
        // The xref offsets are byte positions from the start of the file. The builder's length
        // equals the byte count because all text is ASCII and is written as ISO-8859-1, one byte
        // per char.
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>", "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>"};
        // The table has six entries: object 0, the head of the free list, plus the five objects.
        // Each entry is exactly 20 bytes including its trailing space and newline, as the PDF
        // format requires.
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            // The offset is taken before the object is appended, so it points at that object's "N
            // 0 obj" header. For example, object 1 starts right after the 9-byte "%PDF-1.4\n"
            // header, at offset 9.
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj ").append(objs[i]).append(" endobj\n");
        }
        // startxref must give the position where the xref keyword begins, which is the length of
        // everything written before it.
        int start = b.length();
        b.append(xref).append("trailer << /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        Files.write(pdf.toPath(), b.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Puts the path and a fixed title under the reader's keys and runs the activity through setup.
     * It then advances the main looper by one second, so work the reader posts within that time
     * has run before the caller asserts.
     */
    private ActivityController<PdfActivity> open(File file) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PdfActivity.class)
                .putExtra(PreferenceKeys.instance.getPdfNameKey(), file.getPath())
                .putExtra(PreferenceKeys.instance.getTitleKey(), "Real Numbers");
        ActivityController<PdfActivity> controller = Robolectric.buildActivity(PdfActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller;
    }

    /**
     * Collects the text of every TextView in the tree depth-first, whether shown or not, unlike
     * the visibility-filtered helper in the Kotlin tests.
     */
    private static ArrayList<String> texts(View view, ArrayList<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Opens the bookmark list through its menu item, waits a second for it to appear, and returns
     * the recycler found inside the list layout.
     */
    private static RecyclerView bookmarkList(PdfActivity activity) {
        shadowOf(activity).clickMenuItem(IdResources.bookmarkListItem);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.findViewById(IdResources.listLayout).findViewById(IdResources.cardRecycler);
    }

    /**
     * Reads only rows currently laid out as children, so the list must be short enough for all of
     * its rows to fit.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(IdResources.titleText)).getText().toString());
        }
        return titles;
    }

    @Test
    public void bookmarksPagesJumpsBackAndResumesOnReopen() throws Exception {
        writePdf();
        ActivityController<PdfActivity> controller = open(pdf);
        PdfActivity activity = controller.get();
        PDFView pdfView = activity.findViewById(IdResources.pdfView);
        Toolbar toolbar = activity.findViewById(IdResources.toolbar);
        assertEquals("Real Numbers", toolbar.getTitle().toString());
        assertEquals(3, pdfView.getPageCount());
        // jumpTo takes zero-based indexes and the list shows one-based numbers, so bookmarking
        // indexes 1 and 2 yields the titles "2" and "3" checked below.
        for (int page : new int[] {1, 2}) {
            pdfView.jumpTo(page, true);
            shadowOf(activity).clickMenuItem(IdResources.bookmarkItem);
        }
        // Moving to the unbookmarked first page must leave the bookmark item unchecked, which
        // shows that the check follows the current page.
        pdfView.jumpTo(0, false);
        assertFalse(toolbar.getMenu().findItem(IdResources.bookmarkItem).isChecked());
        RecyclerView list = bookmarkList(activity);
        assertEquals(List.of("2", "3"), titles(list));
        // The second row is the bookmark titled "3", so tapping it moves to index 2 and checks the
        // bookmark item again.
        list.getChildAt(1).performClick();
        assertEquals(2, pdfView.getCurrentPage());
        assertTrue(toolbar.getMenu().findItem(IdResources.bookmarkItem).isChecked());
        // A full teardown, so the next open builds a new activity that must restore the page and
        // bookmarks from stored state.
        controller.pause().stop().destroy();

        activity = open(pdf).get();
        assertEquals(2, ((PDFView) activity.findViewById(IdResources.pdfView)).getCurrentPage());
        // After reopening, some text in the coordinator layout must equal the value O6.a_2.a
        // returns for this argument.
        assertTrue(texts(activity.findViewById(IdResources.coordinatorLayout), new ArrayList<>())
                .contains(O6.a_2.a(-2938153839239L)));
        toolbar = activity.findViewById(IdResources.toolbar);
        assertTrue(toolbar.getMenu().findItem(IdResources.bookmarkItem).isChecked());
        // Bookmarks are kept too: the reopened reader lists the same two pages in the same order.
        assertEquals(List.of("2", "3"), titles(bookmarkList(activity)));
    }

    @Test
    public void aRememberedModeLoadsOnReopenUntilRememberIsOff() throws Exception {
        writePdf();
        ActivityController<PdfActivity> controller = open(pdf);
        PdfActivity activity = controller.get();
        ((CheckBox) activity.findViewById(IdResources.chipsCheckBox)).performClick();
        ((Chip) activity.findViewById(IdResources.colorChip3)).performClick();
        // The chip is clicked after the remember box, and the activity is then destroyed, so the
        // next open can only get the mode from what was stored.
        controller.pause().stop().destroy();

        controller = open(pdf);
        activity = controller.get();
        // The mode name that colour chip 3 sets.
        assertEquals(O6.a_2.a(-11317635033735L), ((PDFView) activity.findViewById(IdResources.pdfView)).getColorMode());
        // The remember box reopens checked; clicking it turns remembering off before the last
        // reopen.
        CheckBox remember = activity.findViewById(IdResources.chipsCheckBox);
        assertTrue(remember.isChecked());
        remember.performClick();
        controller.pause().stop().destroy();

        // With remembering off, the reopened reader no longer loads the mode chip 3 set.
        activity = open(pdf).get();
        // restoreSelection's default mode, the dark setting being off.
        assertEquals(O6.a_2.a(-3621053639303L), ((PDFView) activity.findViewById(IdResources.pdfView)).getColorMode());
    }

    @Test
    public void thePickedModeAndMenuSurviveARecreateAlsoWhenDarkModeIsTurnedOff() throws Exception {
        writePdf();
        // The light instance gets chip 3 under the stored or default dark setting. The dark
        // instance opens with the setting true, and the setting is then turned off before both are
        // recreated.
        ActivityController<PdfActivity> light = open(pdf);
        ((Chip) light.get().findViewById(IdResources.colorChip3)).performClick();
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences settings = context.getSharedPreferences(PreferenceKeys.instance.getDarkModePrefsName(), 0);
        // commit writes synchronously, so the following open reads the new value.
        settings.edit().putBoolean(PreferenceKeys.instance.getDarkModeKey(), true).commit();
        ActivityController<PdfActivity> dark = open(pdf);
        settings.edit().putBoolean(PreferenceKeys.instance.getDarkModeKey(), false).commit();
        // Recreating runs the full teardown and creation path. Afterwards each instance must have
        // reloaded all three pages and rebuilt the toolbar menu with its bookmark item.
        for (ActivityController<PdfActivity> controller : List.of(light, dark)) {
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            PdfActivity activity = controller.get();
            assertEquals(3, ((PDFView) activity.findViewById(IdResources.pdfView)).getPageCount());
            assertNotNull(((Toolbar) activity.findViewById(IdResources.toolbar)).getMenu().findItem(IdResources.bookmarkItem));
        }
        // Only the light instance is checked for the mode, since chip 3 was picked only there.
        assertEquals(O6.a_2.a(-11317635033735L), ((PDFView) light.get().findViewById(IdResources.pdfView)).getColorMode());
    }

    @Test
    public void aColourChipLocksItselfAndFreesThePreviousOne() throws Exception {
        writePdf();
        PdfActivity activity = open(pdf).get();
        Chip defaultChip = activity.findViewById(IdResources.defaultChip);
        Chip colourChip = activity.findViewById(IdResources.colorChip3);
        // The selected chip starts disabled. Picking chip 3 checks and disables it, and unchecks
        // and re-enables the default chip, so only the chip in use cannot be tapped again.
        assertFalse(defaultChip.isEnabled());
        colourChip.performClick();
        assertTrue(colourChip.isChecked());
        assertFalse(colourChip.isEnabled());
        assertFalse(defaultChip.isChecked());
        assertTrue(defaultChip.isEnabled());
    }

    @Test
    public void backLeavesFullScreenBeforeItFinishes() throws Exception {
        writePdf();
        PdfActivity activity = open(pdf).get();
        View toolbar = activity.findViewById(IdResources.toolbar);
        // Full screen hides the toolbar; the first back press only leaves full screen, and the
        // second finishes the activity.
        shadowOf(activity).clickMenuItem(IdResources.fullScreenItem);
        assertEquals(View.GONE, toolbar.getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingFileGoesToTheErrorListener() {
        // This path is never written, so loading fails and no pages load.
        PdfActivity activity = open(new File(pdf.getParentFile(), "missing.pdf")).get();
        PDFView pdfView = activity.findViewById(IdResources.pdfView);
        assertEquals(0, pdfView.getPageCount());
        // The failure goes to the reader's error listener: nothing is logged under the PDFView
        // tag, and the activity stays open.
        assertTrue(ShadowLog.getLogsForTag("PDFView").isEmpty());
        assertFalse(activity.isFinishing());
    }
}
