/*
 * Opens SolutionsActivity for the Mathematics subject and checks that both maths books are listed.
 * It then taps one book and replays the recorded start intent into Class10Activity, where the
 * first chapters must appear.
 */
package com.wellefen.ncertsolutions

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.wellefen.ncertsolutions.sol10.Class10Activity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A subject's books in SolutionsActivity's grid; a tap opens the book's chapters. */
@RunWith(RobolectricTestRunner::class)
class BooksTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun mathematicsGridShowsBothBooksAndOpensTheTappedBook() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SolutionsActivity::class.java)
            .putExtra(PreferenceKeys.chapterKey, "Mathematics")
        // setup() creates, starts and resumes the activity, so its Compose content exists before
        // the rule looks it up.
        val books = Robolectric.buildActivity(SolutionsActivity::class.java, intent).setup()
        compose.onNodeWithText("Maths Exemplar Problems (X)").assertExists()
        compose.onNodeWithText("Mathematics (X)").performClick()

        // Robolectric records started activities instead of launching them, so the recorded intent
        // is replayed by hand below.
        val started = shadowOf(books.get()).nextStartedActivity
        assertEquals(Class10Activity::class.java.name, started.component?.className)
        // The books screen is torn down first, which leaves only the chapter screen for the text
        // lookups.
        books.pause().stop().destroy()
        Robolectric.buildActivity(Class10Activity::class.java, started).setup()
        compose.onNodeWithText("Real Numbers").assertExists()
        compose.onNodeWithText("Polynomials").assertExists()
    }
}
