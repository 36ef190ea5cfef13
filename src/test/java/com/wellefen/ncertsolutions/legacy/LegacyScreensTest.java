/*
 * Starts the older screens under Robolectric, each with an intent holding only the extras it
 * reads, and runs the assertions over small case tables. The first test goes from three host
 * screens to the chapter screens they open. It checks that exam and source type ints are passed on
 * and that the chapter screen lists as many rows as the host did. The second test serves files
 * from a temp directory through a ContentServer whose address reaches the app through a system
 * property. It follows a chapter from a long-press download, through its saved state on a new
 * visit, to the reader and its online address, and a chapter absent from the server must end idle,
 * unsaved and without a file. The third test swaps the held interstitial ad for one that fails to
 * show and checks that both taps still open their screens.
 */
package com.wellefen.ncertsolutions.legacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckableCardBinding;

import com.wellefen.ncertsolutions.CONSTANT;
import com.wellefen.ncertsolutions.InsideSolutions_Activity;
import com.wellefen.ncertsolutions.OnlinePdfActivity;
import com.wellefen.ncertsolutions.PdfActivity;
import com.wellefen.ncertsolutions.PreferenceKeys;
import com.wellefen.ncertsolutions.R;
import com.wellefen.ncertsolutions.Solutions_Activity;
import com.wellefen.ncertsolutions.exemplar_10.Exemplar10Activity;
import com.wellefen.ncertsolutions.model.ChapterItem;
import com.wellefen.ncertsolutions.sol10.Chap10Activity;
import com.wellefen.ncertsolutions.solutions.Solutions12Activity;
import com.wellefen.ncertsolutions.value_10.Value_10Activity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import contentserver.ContentServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The six screens of the older version, each started by an intent carrying the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {
    /**
     * One shared instance supplies every extra key, so the screens and these assertions use the
     * same names.
     */
    private static final CONSTANT KEYS = CONSTANT.INSTANCE;

    /**
     * setClass rewrites the given intent in place to target the screen, so the caller's intent
     * keeps its extras and now also names this class. setup runs the activity through resume, and
     * idle then drains work posted to the main thread.
     */
    private static Activity start(Class<? extends Activity> screen, Intent extras) {
        Activity activity = Robolectric.buildActivity(screen, extras.setClass(
                RuntimeEnvironment.getApplication(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void solutionHostsShowTitleAndChaptersAndOpenTheChapterScreen() {
        // Each row holds the host class, its intent, the expected first visible row, the chapter
        // screen the tap should open, and the model name that screen should receive.
        Object[][] cases = {
                {Solutions_Activity.class, new Intent().putExtra(KEYS.getExamTypeKey(), 1), "Real Numbers", Exemplar10Activity.class, "Maths Exemplar Problems (X)"},
                {InsideSolutions_Activity.class, new Intent().putExtra(KEYS.getExamTypeKey(), 0).putExtra(KEYS.getPositionKey(), 2), "Pair of Linear Equations in Two Variables", Exemplar10Activity.class, "Mathematics (X)"},
                {Solutions12Activity.class, new Intent().putExtra(KEYS.getSourceTypeKey(), 0).putExtra(KEYS.getPositionKey(), 2).putExtra(KEYS.getChapterKey(), 2), "Metals and Non-metals", Value_10Activity.class, "Science (X)"}};
        for (Object[] c : cases) {
            // putExtra changes the case's own intent, so later reads of c[1] also see the model
            // name.
            Activity host = start((Class<? extends Activity>) c[0], ((Intent) c[1]).putExtra(KEYS.getModelName(), "Solutions"));
            assertEquals("Solutions", text(host, R.id.toolbarTitle));
            // The host's list is taken as the first child of its main frame.
            ListView list = (ListView) ((ViewGroup) host.findViewById(R.id.main_Frame)).getChildAt(0);
            // The row the host names is shown first
            assertEquals(c[2], list.getAdapter().getItem(list.getFirstVisiblePosition()));
            // The clicked view is child 0, but the position passed is the first visible one, the
            // same row compared above.
            list.performItemClick(list.getChildAt(0), list.getFirstVisiblePosition(), 0);
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) c[3]).getName(), next.getComponent().getClassName());
            assertEquals(c[4], next.getStringExtra(KEYS.getModelName()));
            // The host's ints reach the chapter screen, which reads them with the same keys
            assertEquals(((Intent) c[1]).getIntExtra(KEYS.getExamTypeKey(), 0), next.getIntExtra(KEYS.getExamTypeKey(), 0));
            assertEquals(((Intent) c[1]).getIntExtra(KEYS.getSourceTypeKey(), 0), next.getIntExtra(KEYS.getSourceTypeKey(), 0));
            // ... and it lists the book's chapters
            RecyclerView rows = start((Class<? extends Activity>) c[3], next).findViewById(R.id.recyclerViewMain);
            assertEquals(list.getCount(), rows.getAdapter().getItemCount());
            ViewGroup toolbar = host.findViewById(R.id.toolbar);
            // Each ImageButton in the toolbar is clicked; the navigation button among them must
            // finish the host.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(host.isFinishing());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chapterListsDownloadFromTheContentServerAndOpenTheSavedChapter() throws Exception {
        // The server serves files from this temp directory. The content.server.url property gives
        // the screens its base URL and is cleared in the finally block.
        File served = Files.createTempDirectory("served").toFile();
        ContentServer server = new ContentServer(served, 0);
        System.setProperty("content.server.url", server.getBaseUrl());
        try {
            Object[][] cases = {
                    {Chap10Activity.class, new Intent().putExtra(KEYS.getSectionKey(), 0).putExtra(KEYS.getSubsectionKey(), 0), "Real Numbers", "class10/mathematics/jemh101.pdf"},
                    {Exemplar10Activity.class, new Intent().putExtra(KEYS.getExamTypeKey(), 1), "Real Numbers", "class10/maths-exemplar/jemp101.pdf"},
                    {Value_10Activity.class, new Intent().putExtra(KEYS.getSourceTypeKey(), 0), "Chemical Reactions and Equations", "class10/science/jesc101.pdf"}};
            for (Object[] c : cases) {
                // Each chapter file sits under its relative path, so it is served at the base URL
                // plus that path, as asserted later for the online address.
                File file = new File(served, (String) c[3]);
                file.getParentFile().mkdirs();
                // The body is a PDF header followed by the path, which gives each case distinct
                // bytes, so the saved copy can be compared byte for byte.
                byte[] bytes = ("%PDF-1.4 " + c[3]).getBytes();
                Files.write(file.toPath(), bytes);
                Activity screen = start((Class<? extends Activity>) c[0], ((Intent) c[1]).putExtra(KEYS.getModelName(), "Book"));
                assertEquals("Book", text(screen, R.id.toolbarTitle));
                RecyclerView list = screen.findViewById(R.id.recyclerViewMain);
                // findViewHolderForAdapterPosition returns only bound rows; after start's idle,
                // the first row is laid out.
                CheckableCardBinding row = CheckableCardBinding.bind(list.findViewHolderForAdapterPosition(0).itemView);
                assertEquals(c[2], row.titleText.getText().toString());

                // A tap on a chapter not yet saved opens nothing; a long press saves it
                row.cardView.performClick();
                assertNull(shadowOf(screen).getNextStartedActivity());
                row.cardView.performLongClick();
                // The download finishes off the test thread, so the loop polls up to 250 times at
                // 20 ms each, about five seconds. Each pass idles the looper so posted results
                // run, and rebinds the row because the holder's view may have changed.
                for (int i = 0; i < 250 && !row.checkBox.isChecked(); i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                    row = CheckableCardBinding.bind(list.findViewHolderForAdapterPosition(0).itemView);
                }
                assertEquals(screen.getString(R.string.chapter_saved), row.subtitleText.getText().toString());

                // A new visit shows the chapter saved, and a tap opens it in the reader
                screen = start((Class<? extends Activity>) c[0], (Intent) c[1]);
                list = screen.findViewById(R.id.recyclerViewMain);
                row = CheckableCardBinding.bind(list.findViewHolderForAdapterPosition(0).itemView);
                assertEquals(screen.getString(R.string.chapter_saved), row.subtitleText.getText().toString());
                row.cardView.performClick();
                Intent reader = shadowOf(screen).getNextStartedActivity();
                assertEquals(PdfActivity.class.getName(), reader.getComponent().getClassName());
                // The reader receives the path of the local copy, whose bytes must match the
                // served file exactly.
                assertArrayEquals(bytes, Files.readAllBytes(new File(reader.getStringExtra(PreferenceKeys.instance.getPdfNameKey())).toPath()));
                assertNotNull(reader.getStringExtra(PreferenceKeys.instance.getTitleKey()));

                // The icon opens the chapter by its address on the same server
                row.imageView.performClick();
                Intent online = shadowOf(screen).getNextStartedActivity();
                assertEquals(OnlinePdfActivity.class.getName(), online.getComponent().getClassName());
                // The address is the base URL, a slash and the relative path; for the third case
                // that is the base URL plus "/class10/science/jesc101.pdf".
                assertEquals(server.getBaseUrl() + "/" + c[3], online.getStringExtra(PreferenceKeys.instance.getUrlKey()));

                // Chapter 2 is not on the server: its row goes back to idle, unsaved, with no file left
                ChapterItem second = ((List<ChapterItem>) screen.getClass().getMethod("getChapters").invoke(screen)).get(1);
                CheckableCardBinding.bind(list.findViewHolderForAdapterPosition(1).itemView).cardView.performLongClick();
                // The downloading flag is already set when the long press returns, before any
                // download result arrives.
                assertTrue(second.isDownloading());
                for (int i = 0; i < 250 && second.isDownloading(); i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // A failed download must clear both flags: the row is neither still downloading
                // nor marked saved.
                assertFalse(second.isDownloading() || second.isSaved());
                // The second chapter's file name is resolved in the folder of the first chapter's
                // saved copy, and no file by that name may remain there.
                assertFalse(new File(new File(reader.getStringExtra(PreferenceKeys.instance.getPdfNameKey())).getParentFile(), second.getFileName()).exists());
            }
        } finally {
            // Runs even when an assertion fails, so neither the server nor the property carries
            // over into later tests.
            server.stop();
            System.clearProperty("content.server.url");
        }
    }

    /** A held ad that fails to show, as a loaded one can. */
    private static final class AdFailingToShow extends InterstitialAd {
        /**
         * Holds the callback the screen registers, so show can report the failure through it.
         */
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Reports the failure synchronously from show, so the screen's failure path runs
            // before performClick returns.
            callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad failed to show."));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anAdThatFailsToShowStillOpensTheChapter() throws Exception {
        // The same three chapter screens as the download test; no server is needed because the
        // first chapter is marked saved directly.
        Object[][] cases = {
                {Chap10Activity.class, new Intent().putExtra(KEYS.getSectionKey(), 0).putExtra(KEYS.getSubsectionKey(), 0)},
                {Exemplar10Activity.class, new Intent().putExtra(KEYS.getExamTypeKey(), 1)},
                {Value_10Activity.class, new Intent().putExtra(KEYS.getSourceTypeKey(), 0)}};
        for (Object[] c : cases) {
            Activity screen = start((Class<? extends Activity>) c[0], ((Intent) c[1]).putExtra(KEYS.getModelName(), "Book"));
            ((List<ChapterItem>) screen.getClass().getMethod("getChapters").invoke(screen)).get(0).setSaved(true);
            // interstitialAd is a private field, so it is read and written through reflection.
            Field ad = screen.getClass().getDeclaredField("interstitialAd");
            ad.setAccessible(true);
            RecyclerView list = screen.findViewById(R.id.recyclerViewMain);
            CheckableCardBinding row = CheckableCardBinding.bind(list.findViewHolderForAdapterPosition(0).itemView);

            // A saved chapter's tap opens the reader, and the icon the chapter's address
            ad.set(screen, new AdFailingToShow());
            row.cardView.performClick();
            assertEquals(PdfActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            ad.set(screen, new AdFailingToShow());
            row.imageView.performClick();
            assertEquals(OnlinePdfActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            // After a failed show, the screen's field no longer holds the ad.
            assertNull(ad.get(screen));
        }
    }
}
