/*
 * Drives Class10Activity's chapter list against a local ContentServer that serves files from a
 * temporary folder. serveTwoPdfs publishes chapter 1 of each maths book and points the app at the
 * server through a system property, and stopServer undoes both. The first test downloads, opens,
 * lets a missing chapter fail, reopens and deletes. The second swaps in an ad that fails to show.
 * chapters is shared ChapterRepository state, so the tests reset isDownloaded by hand.
 */
package com.wellefen.ncertsolutions

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import android.app.Activity
import app.content.ChapterModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.wellefen.ncertsolutions.sol10.Class10Activity
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A book's chapters in Class10Activity, downloaded from the content server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChaptersTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val served = TemporaryFolder()

    private lateinit var server: ContentServer
    /**
     * A minimal PDF. Its bytes are compared with the downloaded file, and its size is compared
     * with totalBytes.
     */
    private val pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n".toByteArray()
    private val chapters = ChapterRepository.INSTANCE.mathematicsChapters as List<ChapterModel>

    @Before
    fun serveTwoPdfs() {
        // Chapter 1 of each maths book is on the server; chapter 2 is not.
        served.newFolder("mathematics").resolve("jemh101.pdf").writeBytes(pdf)
        served.newFolder("maths-exemplar").resolve("jemp101.pdf").writeBytes("%PDF-1.4\n%%EOF\n".toByteArray())
        server = ContentServer(served.root, 0)
        // Set before any activity is built, so the downloads in both tests go to this server.
        System.setProperty("content.server.url", server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that later tests do not reach a stopped server.
        System.clearProperty("content.server.url")
    }

    /**
     * Opens Mathematics (X) at position 0. Each call builds a new activity over the same shared
     * chapter list.
     */
    private fun openBook() = Robolectric.buildActivity(
        Class10Activity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), Class10Activity::class.java)
            .putExtra(PreferenceKeys.bookNameKey, "Mathematics (X)").putExtra(PreferenceKeys.positionKey, 0)
    ).setup()

    /** Fuel answers on the main looper, so the looper is run while waiting. */
    private fun waitFor(condition: () -> Boolean) {
        // Allows ten seconds. Every 10 ms the main looper is drained so posted results run and the
        // condition can change.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Lets Compose recompose after the change, so the next node lookups see the new state.
        compose.waitForIdle()
    }

    @Test
    fun downloadOpenAMissingChapterAndReopen() {
        val screen = openBook()
        val activity = screen.get()
        // The expected local copy: filesDir, then the cache folder name, then the book name, then
        // the server's file name.
        val file = File(activity.filesDir.path, PreferenceKeys.instance.cacheFolderName + "Mathematics (X)/jemh101.pdf")
        waitFor { file.parentFile!!.isDirectory }
        compose.onNodeWithText("Real Numbers").assertExists()

        // The first Download button here is chapter 1's.
        compose.onAllNodesWithText("Download")[0].performClick()
        waitFor { chapters[0].isSaved }
        assertArrayEquals(pdf, file.readBytes())
        // totalBytes holds the downloaded size, and progress drops back to 0 once the download is
        // done.
        assertEquals(pdf.size, chapters[0].totalBytes)
        assertEquals(0, chapters[0].progress)

        compose.onNodeWithText("Open").performClick()
        // The reader start is recorded rather than run, and its extras carry the local path and
        // the chapter title.
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, reader.component?.className)
        assertEquals(file.path, reader.getStringExtra(PreferenceKeys.instance.getPdfNameKey()))
        assertEquals("Real Numbers", reader.getStringExtra(PreferenceKeys.instance.getTitleKey()))

        // Chapter 2 is not on the server: its download ends reset, with no file left behind.
        compose.onAllNodesWithText("Download")[0].performClick()
        // With chapter 1 saved, the first Download button is now chapter 2's. downloadState
        // turning false marks the end of its failed download.
        waitFor { chapters[1].downloadState == false }
        assertFalse(chapters[1].isSaved)
        assertEquals(0, chapters[1].progress)
        assertFalse(File(file.parentFile, "jemh102.pdf").exists())

        // A new screen finds chapter 1's file on disk.
        screen.pause().stop().destroy()
        // Cleared by hand so the new screen can only get chapter 1's saved state from the file on
        // disk.
        chapters[0].isDownloaded = false
        openBook()
        waitFor { chapters[0].isSaved }

        // Its delete button asks first; confirming removes the file and the saved state.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick))[0].performClick()
        // The delete button is found as the first node carrying a long-click action.
        compose.onNodeWithText("Do you want to delete this file?").assertExists()
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForIdle()
        assertFalse(file.exists())
        assertFalse(chapters[0].isSaved)
        // With the file gone, the Open button no longer appears.
        compose.onNodeWithText("Open").assertDoesNotExist()
    }

    /** A held ad that fails to show, as a loaded one can. */
    private class AdFailingToShow : InterstitialAd() {
        /**
         * Keeps the callback the activity installs, so show can report the failure through it.
         */
        private var callback: FullScreenContentCallback? = null

        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
            this.callback = callback
        }

        override fun show(activity: Activity) {
            // Fails inside show itself, so the activity's failure path runs before show returns.
            callback!!.onAdFailedToShowFullScreenContent(AdError(0, "The ad failed to show."))
        }
    }

    @Test
    fun anAdThatFailsToShowStillDownloadsAndOpens() {
        val activity = openBook().get()
        // interstitialAd is private, so it is reached by reflection and replaced before each tap.
        val ad = Class10Activity::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }
        waitFor { File(activity.filesDir.path, PreferenceKeys.instance.cacheFolderName + "Mathematics (X)").isDirectory }

        ad.set(activity, AdFailingToShow())
        compose.onAllNodesWithText("Download")[0].performClick()
        waitFor { chapters[0].isSaved }

        ad.set(activity, AdFailingToShow())
        compose.onNodeWithText("Open").performClick()
        assertEquals(PdfActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The failed show leaves the activity with no held ad.
        assertNull(ad.get(activity))
        // Reset because chapters is shared, so a later test starts with chapter 1 not downloaded.
        chapters[0].isDownloaded = false
    }
}
